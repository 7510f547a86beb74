/*
 * Shows the details of one predetermination: a coloured status header, claimant, benefit type,
 * procedure, dates and an expandable payment breakdown. newInstance stores the item in the
 * fragment arguments as a Parceler-wrapped ArgumentData. onCreateView unwraps it into
 * mArgumentData and inflates the layout, and onViewCreated relies on that field being set when it
 * fills every bound view. Approved items show a submitted total, a divider and a paid total; any
 * other status shows only the submitted total.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseFragment;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.model.ProgressStatusUiInfo;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.claimstatus.model.BasePaymentBreakdownParentItem;
import ca.galravik.mobileclaims.main.claimstatus.model.ChildPaymentBreakdownItem;
import ca.galravik.mobileclaims.main.claimstatus.model.DividerPaymentBreakdownParentItem;
import ca.galravik.mobileclaims.main.claimstatus.model.ParentPaymentBreakdownItem;

import com.dalrirex.health.api.swagger.models.PredeterminationItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class PreDeterminationStatusDetailsFragment extends BaseFragment {

    public static final String FRAGMENT_TAG = "ClaimStatusDetailsFragment";
    /**
     * Bundle key under which newInstance stores the wrapped arguments and onCreateView reads them
     * back; both sides must use this same constant.
     */
    private static final String INTENT_KEY_INTENT_ARGUMENT_DATA = "INTENT_KEY_INTENT_ARGUMENT_DATA";
    /**
     * Date pattern passed with both dates to StringUtils.convertToDateString, so service and
     * submit dates always share one format.
     */
    private static final String DATE_FORMAT = "MMMM dd, yyyy";

    @BindView(R.id.fragment_claim_status_details_title)
    FrameLayout mTitlePanel;

    @BindView(R.id.fragment_claim_status_details_status_text_view)
    TextView mStatusTextView;

    @BindView(R.id.fragment_claim_status_details_claimant_static_view)
    TitleDetailsStaticView mClaimantStaticView;

    @BindView(R.id.fragment_claim_status_details_benefit_type_static_view)
    TitleDetailsStaticView mBenefitTypeStaticView;

    @BindView(R.id.fragment_claim_status_details_procedure_static_view)
    TitleDetailsStaticView mProcedureStaticView;

    @BindView(R.id.fragment_claim_status_details_service_date_static_view)
    TitleDetailsStaticView mServiceDateStaticView;

    @BindView(R.id.fragment_claim_status_details_submit_date_static_view)
    TitleDetailsStaticView mSubmitDateStaticView;

    @BindView(R.id.fragment_claim_status_details_payment_breakdown)
    RecyclerView mPaymentBreakdownRecyclerView;

    private ArgumentData mArgumentData;

    @NonNull
    public static PreDeterminationStatusDetailsFragment newInstance(@NonNull final PredeterminationItem predeterminationItem) {

        PreDeterminationStatusDetailsFragment fragment = new PreDeterminationStatusDetailsFragment();

        Bundle bundle = new Bundle();
        // Parcels.wrap puts the item into a Parcelable wrapper, so it stays in the fragment
        // arguments when the fragment is recreated.
        bundle.putParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA, Parcels.wrap(new ArgumentData(predeterminationItem)));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Arguments are read here rather than in onViewCreated so that mArgumentData is ready
        // before the view is filled. A fragment built without newInstance has no arguments and
        // would fail at getArguments().
        mArgumentData = Parcels.unwrap(getArguments().getParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA));
        return inflater.inflate(R.layout.fragment_predetermination_status_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Options menu participation is switched on here, and the menu is rebuilt through
        // invalidateOptionsMenu once the views are filled.
        this.setHasOptionsMenu(true);

        final PredeterminationItem predeterminationItem = mArgumentData.getPredeterminationItem();

        // The header colour and status label both come from the status id. The benefit type title
        // comes from the claim type mapped from the benefit type id.
        ProgressStatusUiInfo info = UIUtils.getProgressStatusInfo(predeterminationItem.getPredeterminationStatus(), getContext());
        ClaimTypeUIInfo ui = UIUtils.getClaimTypeUiInfo(ClaimType.fromRequestId(predeterminationItem.getBenefitType()), getContext());

        mTitlePanel.setBackgroundColor(info.getColor());

        mStatusTextView.setText(info.getLabelText());

        mClaimantStaticView.setDetails(predeterminationItem.getClaimantName());
        mBenefitTypeStaticView.setDetails(getString(ui.getTitleResId()));
        mProcedureStaticView.setDetails(predeterminationItem.getProcedureName());

        // Dates are optional: when one is null, its static view keeps whatever the layout gives
        // it. Each present date is turned into epoch milliseconds before formatting.
        if (predeterminationItem.getServiceDate() != null) {
            mServiceDateStaticView.setDetails(StringUtils.convertToDateString(predeterminationItem.getServiceDate().toDate().getTime(), DATE_FORMAT));
        }
        if (predeterminationItem.getDateSubmitted() != null) {
            mSubmitDateStaticView.setDetails(StringUtils.convertToDateString(predeterminationItem.getDateSubmitted().toDate().getTime(), DATE_FORMAT));
        }

        final ClaimStatus claimStatus = ClaimStatus.fromRequestId(predeterminationItem.getPredeterminationStatus());
        // Example: an approved item gives three parent rows at positions 0 to 2, with the divider
        // at 1. Any other status gives one row, so no paid total is shown.
        if (claimStatus == ClaimStatus.APPROVED) {

            final List<BasePaymentBreakdownParentItem> items = new ArrayList<>();
            items.add(createSubmittedTotalItem(predeterminationItem));
            items.add(new DividerPaymentBreakdownParentItem());
            items.add(createPaidTotalItem(predeterminationItem));

            mPaymentBreakdownRecyclerView.setAdapter(new PaymentBreakdownExpandableAdapter(items));
        } else {

            final List<BasePaymentBreakdownParentItem> items = new ArrayList<>();
            items.add(createSubmittedTotalItem(predeterminationItem));

            mPaymentBreakdownRecyclerView.setAdapter(new PaymentBreakdownExpandableAdapter(items));
        }

        getActivity().invalidateOptionsMenu();
    }

    @NonNull
    private ParentPaymentBreakdownItem createSubmittedTotalItem(PredeterminationItem predeterminationItem) {

        // The submitted total expands to one child, the first payor amount paid.
        List<ChildPaymentBreakdownItem> submittedTotalChilds = new ArrayList<>();
        submittedTotalChilds.add(new ChildPaymentBreakdownItem(getString(R.string.claimsubmission_details_firstpayor_label), predeterminationItem.getFirstPayorAmountPaid()));

        return new ParentPaymentBreakdownItem(getString(R.string.benefithistory_claimdetails_submittedtotal_label), predeterminationItem.getSubmittedTotal(), submittedTotalChilds);
    }

    @NonNull
    private ParentPaymentBreakdownItem createPaidTotalItem(PredeterminationItem predeterminationItem) {

        // The paid total expands to four children in this fixed order: copay, payable deductible,
        // amount paid by the benefit plan and payable HCSA amount.
        List<ChildPaymentBreakdownItem> paidTotalChildren = new ArrayList<>();
        paidTotalChildren.add(new ChildPaymentBreakdownItem(getString(R.string.benefithistory_claimdetails_copay_label), predeterminationItem.getCopayAmount()));
        paidTotalChildren.add(new ChildPaymentBreakdownItem(getString(R.string.benefithistory_claimdetails_deductible_label), predeterminationItem.getPayableDeductibleAmount()));
        paidTotalChildren.add(new ChildPaymentBreakdownItem(getString(R.string.benefithistory_claimdetails_paidout_label), predeterminationItem.getPaidByBenefitPlan()));
        paidTotalChildren.add(new ChildPaymentBreakdownItem(getString(R.string.benefithistory_claimdetails_hcsa_label), predeterminationItem.getPayableHcsaAmount()));

        return new ParentPaymentBreakdownItem(getString(R.string.benefithistory_claimdetails_paidtotal_label), predeterminationItem.getPayableAmount(), paidTotalChildren);
    }

    @Parcel(Parcel.Serialization.BEAN)
    static class ArgumentData {
        private final PredeterminationItem mPredeterminationItem;

        @ParcelConstructor
        public ArgumentData(PredeterminationItem predeterminationItem) {
            this.mPredeterminationItem = predeterminationItem;
        }

        public PredeterminationItem getPredeterminationItem() {
            return mPredeterminationItem;
        }
    }
}
