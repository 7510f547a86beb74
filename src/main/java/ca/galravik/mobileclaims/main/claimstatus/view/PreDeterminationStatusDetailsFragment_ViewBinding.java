/*
 * Connects the fragment's view fields to views found in the inflated layout and releases them
 * again. The constructor looks up each required view by id and type and assigns it to the matching
 * field of target. unbind clears every one of those fields and then drops target, so a second
 * unbind call throws IllegalStateException.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;

public class PreDeterminationStatusDetailsFragment_ViewBinding<T extends PreDeterminationStatusDetailsFragment> implements Unbinder {
  protected T target;

  public PreDeterminationStatusDetailsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing from the layout or names
    // a view of a different class.
    target.mTitlePanel = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_title, "field 'mTitlePanel'", FrameLayout.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_status_text_view, "field 'mStatusTextView'", TextView.class);
    target.mClaimantStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_claimant_static_view, "field 'mClaimantStaticView'", TitleDetailsStaticView.class);
    target.mBenefitTypeStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_benefit_type_static_view, "field 'mBenefitTypeStaticView'", TitleDetailsStaticView.class);
    target.mProcedureStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_procedure_static_view, "field 'mProcedureStaticView'", TitleDetailsStaticView.class);
    target.mServiceDateStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_service_date_static_view, "field 'mServiceDateStaticView'", TitleDetailsStaticView.class);
    target.mSubmitDateStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_submit_date_static_view, "field 'mSubmitDateStaticView'", TitleDetailsStaticView.class);
    target.mPaymentBreakdownRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_status_details_payment_breakdown, "field 'mPaymentBreakdownRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so clearing twice is treated as misuse.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the fragment keeps no reference to the views of the released layout.
    target.mTitlePanel = null;
    target.mStatusTextView = null;
    target.mClaimantStaticView = null;
    target.mBenefitTypeStaticView = null;
    target.mProcedureStaticView = null;
    target.mServiceDateStaticView = null;
    target.mSubmitDateStaticView = null;
    target.mPaymentBreakdownRecyclerView = null;

    // Dropping target last also leaves this binding holding no reference to the fragment.
    this.target = null;
  }
}
