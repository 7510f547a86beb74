/*
 * Links ClaimStatusDetailsFragment's view fields to the views in its inflated layout, and clears
 * them again. The constructor looks up each view by id in source and assigns it to the matching
 * field. findRequiredViewAsType fails when a view is missing or of the wrong class, and the quoted
 * string names the field in that error. unbind sets every field to null and drops target, so a
 * second call throws IllegalStateException. After unbind the fragment holds no references to the
 * old views.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.ActionableTitleDetailView;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;

@SuppressWarnings("unchecked")
public class ClaimStatusDetailsFragment_ViewBinding<T extends ClaimStatusDetailsFragment>
    implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as already cleared.
   */
  protected T target;

  public ClaimStatusDetailsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and that it has the expected class. If this id
    // resolved to a TextView rather than a FrameLayout, binding would stop with an error naming
    // mTitlePanel.
    target.mTitlePanel = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_title, "field 'mTitlePanel'", FrameLayout.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_status_text_view, "field 'mStatusTextView'", TextView.class);
    target.mClaimantStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_claimant_static_view, "field 'mClaimantStaticView'", TitleDetailsStaticView.class);
    target.mBenefitTypeStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_benefit_type_static_view, "field 'mBenefitTypeStaticView'", TitleDetailsStaticView.class);
    target.mProcedureStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_procedure_static_view, "field 'mProcedureStaticView'", TitleDetailsStaticView.class);
    target.mServiceDateStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_service_date_static_view, "field 'mServiceDateStaticView'", TitleDetailsStaticView.class);
    target.mPurchaseDateStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_purchase_date_static_view, "field 'mPurchaseDateStaticView'", TitleDetailsStaticView.class);
    target.mSubmitDateStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_submit_date_static_view, "field 'mSubmitDateStaticView'", TitleDetailsStaticView.class);
    target.mSubmittedTotalStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_submitted_total_static_view, "field 'mSubmittedTotalStaticView'", TitleDetailsStaticView.class);
    target.mPaidTotalStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_paid_total_static_view, "field 'mPaidTotalStaticView'", TitleDetailsStaticView.class);
    target.mClaimIdActionableView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_claimid_action_view, "field 'mClaimIdActionableView'", ActionableTitleDetailView.class);
    target.mPaymentIdActionableView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_paymentid_action_view, "field 'mPaymentIdActionableView'", ActionableTitleDetailView.class);
    target.mPaymentBreakdownRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_payment_breakdown, "field 'mPaymentBreakdownRecyclerView'", RecyclerView.class);
    target.mPaymentBreakdownHeader = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_payment_breakdown_header, "field 'mPaymentBreakdownHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the field clears all use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlePanel = null;
    target.mStatusTextView = null;
    target.mClaimantStaticView = null;
    target.mBenefitTypeStaticView = null;
    target.mProcedureStaticView = null;
    target.mServiceDateStaticView = null;
    target.mPurchaseDateStaticView = null;
    target.mSubmitDateStaticView = null;
    target.mSubmittedTotalStaticView = null;
    target.mPaidTotalStaticView = null;
    target.mClaimIdActionableView = null;
    target.mPaymentIdActionableView = null;
    target.mPaymentBreakdownRecyclerView = null;
    target.mPaymentBreakdownHeader = null;

    // Cleared last, so a repeated unbind reaches the check above and throws.
    this.target = null;
  }
}
