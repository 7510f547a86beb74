/*
 * Links the fragment's view fields to views in its inflated layout and later cuts that link. The
 * constructor looks up each id in source, casts the view to the field's type and assigns it; the
 * quoted field name is included in the error if the view is missing or of the wrong type. unbind
 * sets all seven fields to null so the fragment stops referencing the views, then clears target,
 * so the binding can be released only once.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.ActionableTitleDetailView;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;

public class WeeklyIndemnityStatusDetailsFragment_ViewBinding<T extends WeeklyIndemnityStatusDetailsFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind uses null here to tell that the
     * bindings are gone.
     */
    protected T target;

    public WeeklyIndemnityStatusDetailsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mDisabilityDateStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_weekly_indemnity_status_details_disability_date_static_view, "field 'mDisabilityDateStaticView'", TitleDetailsStaticView.class);
        target.mProcessDateStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_weekly_indemnity_status_details_process_date_static_view, "field 'mProcessDateStaticView'", TitleDetailsStaticView.class);
        target.mPayPeriodStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_weekly_indemnity_status_details_perios_static_view, "field 'mPayPeriodStaticView'", TitleDetailsStaticView.class);
        target.mBenefitAmountStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_weekly_indemnity_status_details_benefit_amount_static_view, "field 'mBenefitAmountStaticView'", TitleDetailsStaticView.class);
        target.mTaxStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_weekly_indemnity_status_details_tax_withheld_static_view, "field 'mTaxStaticView'", TitleDetailsStaticView.class);
        target.mPayableAmountStaticView = Utils.findRequiredViewAsType(source, R.id.fragment_weekly_indemnity_status_details_payable_amount_static_view, "field 'mPayableAmountStaticView'", TitleDetailsStaticView.class);
        target.mPaymentIdActionableView = Utils.findRequiredViewAsType(source, R.id.fragment_weekly_indemnity_status_details_paymentid_action_view, "field 'mPaymentIdActionableView'", ActionableTitleDetailView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDisabilityDateStaticView = null;
        target.mProcessDateStaticView = null;
        target.mPayPeriodStaticView = null;
        target.mBenefitAmountStaticView = null;
        target.mTaxStaticView = null;
        target.mPayableAmountStaticView = null;
        target.mPaymentIdActionableView = null;

        // Cleared last, after the fields, so a failure partway through would still leave target
        // set.
        this.target = null;
    }
}
