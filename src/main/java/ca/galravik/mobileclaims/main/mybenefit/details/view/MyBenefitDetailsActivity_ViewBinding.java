/*
 * Runs once per activity instance: the constructor fills the four view fields and registers the
 * claimant click. unbind clears the fields, the listener and the target in turn, after which a
 * second unbind throws.
 */
package ca.galravik.mobileclaims.main.mybenefit.details.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

/**
 * Wires the list, its load frame, the claimant button with its click and the balance line; every
 * id must exist in the layout or binding throws.
 */
public class MyBenefitDetailsActivity_ViewBinding<T extends MyBenefitDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the field so unbind can still reach the view after the field is nulled and
   * remove its listener.
   */
  private View viewSelectClaimant;

  public MyBenefitDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_my_benefit_details_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingFrame = Utils.findRequiredViewAsType(source, R.id.activity_my_benefit_details_load_frame, "field 'mLoadingFrame'", SectionLoadFrameLayout.class);
    target.mBalanceTextView = Utils.findRequiredViewAsType(source, R.id.activity_my_benefit_details_balance, "field 'mBalanceTextView'", TextView.class);
    // The view is found once without a type, then cast for the field, so the same instance gets
    // both the field and the click.
    view = Utils.findRequiredView(source, R.id.activity_my_benefit_details_select_claimant, "field 'mSelectClaimantButton' and method 'onSelectClaimantButtonClick'");
    target.mSelectClaimantButton = Utils.castView(view, R.id.activity_my_benefit_details_select_claimant, "field 'mSelectClaimantButton'", Button.class);
    viewSelectClaimant = view;
    // DebouncingOnClickListener turns a quick run of taps into one call, so a burst of taps does
    // not reach onSelectClaimantButtonClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClaimantButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mLoadingFrame = null;
    target.mBalanceTextView = null;
    target.mSelectClaimantButton = null;

    // Removing the listener stops the view from calling back into the activity.
    viewSelectClaimant.setOnClickListener(null);
    viewSelectClaimant = null;

    this.target = null;
  }
}
