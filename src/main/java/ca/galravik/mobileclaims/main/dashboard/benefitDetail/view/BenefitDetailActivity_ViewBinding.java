/*
 * Butter Knife view binding for the benefit detail activity. The constructor looks up each
 * required view in the source view by resource id, stores it in the activity's fields, and
 * attaches click listeners to the three buttons. unbind undoes all of this. It clears the fields,
 * detaches the listeners and then clears its own target, so it can run only once. Both same-group
 * buttons call the same onClickSameGroup handler.
 */
package ca.galravik.mobileclaims.main.dashboard.benefitDetail.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.BenefitCardView;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

/**
 * Binds the detail sections, the two same-group buttons and the HCSA statement button.
 */
public class BenefitDetailActivity_ViewBinding<T extends BenefitDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  protected T target;

  /**
   * A private copy of the button, so unbind can still remove its listener after the activity's own
   * field is cleared.
   */
  private View sameProcedureGroupButtonView;

  private View sameSubCategoryGroupButtonView;

  private View hcsaStatementButtonView;

  public BenefitDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field for the error raised when the id is missing from the layout
    // or has the wrong type.
    target.mLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_benefit_detail_load_frame, "field 'mLoadFrameLayout'", SectionLoadFrameLayout.class);
    target.mBenefitCardView = Utils.findRequiredViewAsType(source, R.id.activity_benefit_detail_card_view, "field 'mBenefitCardView'", BenefitCardView.class);
    target.mMultipleTextView = Utils.findRequiredView(source, R.id.activity_benefit_detail_multiple_text_view, "field 'mMultipleTextView'");
    // The description names both the field and the handler, because this one lookup serves both
    // the field and the click.
    view = Utils.findRequiredView(source, R.id.activity_benefit_detail_same_procedure_group_button, "field 'mSameProcedureGroupButton' and method 'onClickSameGroup'");
    target.mSameProcedureGroupButton = view;
    sameProcedureGroupButtonView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSameGroup();
      }
    });
    // This button has the same handler as the procedure button; the activity, not the binding,
    // decides which group applies.
    view = Utils.findRequiredView(source, R.id.activity_benefit_detail_same_subcategory_group_button, "field 'mSameSubCategoryGroupButton' and method 'onClickSameGroup'");
    target.mSameSubCategoryGroupButton = view;
    sameSubCategoryGroupButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSameGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_benefit_detail_hcsa_statement_button, "field 'mHcsaStatementButton' and method 'onClickHcsaStatement'");
    target.mHcsaStatementButton = view;
    hcsaStatementButtonView = view;
    // Only this button leads to onClickHcsaStatement.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHcsaStatement();
      }
    });
    target.mPolicyRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_benefit_detail_policy_recycler_view, "field 'mPolicyRecyclerView'", RecyclerView.class);
    target.mRecentClaimsSection = Utils.findRequiredView(source, R.id.activity_benefit_detail_recent_claims_section, "field 'mRecentClaimsSection'");
    target.mRecentClaimsRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_benefit_detail_recent_claims_recycler_view, "field 'mRecentClaimsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadFrameLayout = null;
    target.mBenefitCardView = null;
    target.mMultipleTextView = null;
    target.mSameProcedureGroupButton = null;
    target.mSameSubCategoryGroupButton = null;
    target.mHcsaStatementButton = null;
    target.mPolicyRecyclerView = null;
    target.mRecentClaimsSection = null;
    target.mRecentClaimsRecyclerView = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    sameProcedureGroupButtonView.setOnClickListener(null);
    sameProcedureGroupButtonView = null;
    sameSubCategoryGroupButtonView.setOnClickListener(null);
    sameSubCategoryGroupButtonView = null;
    hcsaStatementButtonView.setOnClickListener(null);
    hcsaStatementButtonView = null;

    // Cleared last, so the check above rejects any later call.
    this.target = null;
  }
}
