/*
 * Binds the coordinator fragment's views to its fields and wires two listeners. Checked-state
 * changes on the HCSA check box go to onCheckChangedHcsaBox with the new state, and clicks on the
 * add-service button go to onClickAddAnotherService through a debouncing listener. The constructor
 * does every lookup in one pass over the given source view. unbind reverses it by nulling each
 * bound field and detaching both listeners, and it may be called only once.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.BalanceBoxView;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.common.components.loadview.BaseLoadFrameLayout;

/**
 * The type parameter lets the binder fill the fields of any subclass of the coordinator fragment.
 */
public class ClaimFormCoordinatorFragment_ViewBinding<T extends ClaimFormCoordinatorFragment> implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Kept so unbind can remove the checked-change listener from the check box.
   */
  private View view2131231122;

  /**
   * Kept so unbind can remove the click listener from the add-service button.
   */
  private View view2131231116;

  /**
   * Each findRequired or castView call throws if the id is absent from source or the view is of
   * the wrong type; the quoted text names the field in that error.
   */
  public ClaimFormCoordinatorFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBalanceBoxLoadView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_coordinator_balance_box_load_view, "field 'mBalanceBoxLoadView'", BaseLoadFrameLayout.class);
    target.mBalanceBoxView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_coordinator_balance_box_view, "field 'mBalanceBoxView'", BalanceBoxView.class);
    // Looked up untyped first, so the same view can be cast for the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.fragment_claim_form_coordinator_hcsa_check_box, "field 'mHcsaCheckBox' and method 'onCheckChangedHcsaBox'");
    target.mHcsaCheckBox = Utils.castView(view, R.id.fragment_claim_form_coordinator_hcsa_check_box, "field 'mHcsaCheckBox'", CheckBox.class);
    view2131231122 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the button argument is dropped.
        target.onCheckChangedHcsaBox(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_claim_form_coordinator_add_another_service_button, "field 'mAddAnotherServiceButton' and method 'onClickAddAnotherService'");
    target.mAddAnotherServiceButton = Utils.castView(view, R.id.fragment_claim_form_coordinator_add_another_service_button, "field 'mAddAnotherServiceButton'", Button.class);
    view2131231116 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not start the add-service flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddAnotherService();
      }
    });
    target.mCobSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_coordinator_cob_subtitle_text_view, "field 'mCobSubtitleTextView'", TextView.class);
    target.mClaimTypeStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_coordinator_claim_type_static_view, "field 'mClaimTypeStaticView'", TitleDetailsStaticView.class);
    target.mClaimantStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_coordinator_claimant_static_view, "field 'mClaimantStaticView'", TitleDetailsStaticView.class);
    target.mServiceProviderStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_coordinator_service_provider_static_view, "field 'mServiceProviderStaticView'", TitleDetailsStaticView.class);
    target.mHcsaContainer = Utils.findRequiredViewAsType(source, R.id.fragment_submission_detail_hcsa_container, "field 'mHcsaContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mBalanceBoxLoadView = null;
    target.mBalanceBoxView = null;
    target.mHcsaCheckBox = null;
    target.mAddAnotherServiceButton = null;
    target.mCobSubtitleTextView = null;
    target.mClaimTypeStaticView = null;
    target.mClaimantStaticView = null;
    target.mServiceProviderStaticView = null;
    target.mHcsaContainer = null;

    ((CompoundButton) view2131231122).setOnCheckedChangeListener(null);
    view2131231122 = null;
    view2131231116.setOnClickListener(null);
    view2131231116 = null;

    // Clearing target last makes any later unbind call fail the check above.
    this.target = null;
  }
}
