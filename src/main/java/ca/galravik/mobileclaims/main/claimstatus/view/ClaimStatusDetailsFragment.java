/*
 * Shows the details of one claim. newInstance packs the ClaimItem into the fragment arguments
 * through Parceler, onCreateView unwraps it, and onViewCreated fills the title, detail rows, id
 * buttons and payment breakdown list from it. The rows shown depend on benefit type and claim
 * status: approved claims get a submitted total, a divider and a paid total in the breakdown,
 * while others get only the submitted total. Wellness claims drop the breakdown and service rows
 * in favour of purchase date and totals. onViewCreated also sets mEobExists and invalidates the
 * options menu so onCreateOptionsMenu can enable the EOB item, whose handler opens the EOB link.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseFragment;
import ca.galravik.mobileclaims.common.components.ActionableTitleDetailView;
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
import ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo;
import ca.galravik.mobileclaims.main.view.MainActivity;

import com.dalrirex.health.api.swagger.models.ClaimItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class ClaimStatusDetailsFragment extends BaseFragment {
    public static final String FRAGMENT_TAG = "ClaimStatusDetailsFragment";

    /**
     * Pattern handed to StringUtils.convertToDateString for the service, purchase and submit date
     * rows.
     */
    private static final String DATE_FORMAT = "MMMM dd, yyyy";
    /**
     * Bundle key under which newInstance stores the wrapped ArgumentData and onCreateView reads it
     * back.
     */
    private static final String INTENT_KEY_INTENT_ARGUMENT_DATA = "INTENT_KEY_INTENT_ARGUMENT_DATA";

    /**
     * These fields have package access so ClaimStatusDetailsFragment_ViewBinding can assign them
     * and set them back to null.
     */
    @BindView(R.id.fragment_claim_status_details_title) FrameLayout mTitlePanel;
    @BindView(R.id.fragment_claim_status_details_status_text_view) TextView mStatusTextView;
    @BindView(R.id.fragment_claim_status_details_claimant_static_view) TitleDetailsStaticView mClaimantStaticView;
    @BindView(R.id.fragment_claim_status_details_benefit_type_static_view) TitleDetailsStaticView mBenefitTypeStaticView;
    @BindView(R.id.fragment_claim_status_details_procedure_static_view) TitleDetailsStaticView mProcedureStaticView;
    @BindView(R.id.fragment_claim_status_details_service_date_static_view) TitleDetailsStaticView mServiceDateStaticView;
    @BindView(R.id.fragment_claim_status_details_purchase_date_static_view) TitleDetailsStaticView mPurchaseDateStaticView;
    @BindView(R.id.fragment_claim_status_details_submit_date_static_view) TitleDetailsStaticView mSubmitDateStaticView;
    @BindView(R.id.fragment_claim_status_details_submitted_total_static_view) TitleDetailsStaticView mSubmittedTotalStaticView;
    @BindView(R.id.fragment_claim_status_details_paid_total_static_view) TitleDetailsStaticView mPaidTotalStaticView;
    @BindView(R.id.fragment_claim_status_details_claimid_action_view) ActionableTitleDetailView mClaimIdActionableView;
    @BindView(R.id.fragment_claim_status_details_paymentid_action_view) ActionableTitleDetailView mPaymentIdActionableView;
    @BindView(R.id.fragment_claim_status_details_payment_breakdown) RecyclerView mPaymentBreakdownRecyclerView;
    @BindView(R.id.fragment_claim_status_details_payment_breakdown_header) TextView mPaymentBreakdownHeader;

    /**
     * Set in onCreateView, which runs before onViewCreated and the options menu handler read it.
     */
    private ArgumentData mArgumentData;
    /**
     * Stays false until onViewCreated computes it, so a menu built before then shows the EOB item
     * disabled.
     */
    private boolean mEobExists = false;

    /**
     * The claim goes into the arguments Bundle rather than a field, because arguments are kept
     * when Android recreates the fragment.
     */
    public static ClaimStatusDetailsFragment newInstance(ClaimItem claimItem) {
        ClaimStatusDetailsFragment claimStatusDetailsFragment = new ClaimStatusDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA, Parcels.wrap(new ArgumentData(claimItem)));
        claimStatusDetailsFragment.setArguments(args);
        return claimStatusDetailsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the arguments that newInstance set; the value is restored here each time the
        // view is created.
        mArgumentData = Parcels.unwrap(getArguments().getParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA));
        return inflater.inflate(R.layout.fragment_claim_status_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
        ClaimItem claimItem = mArgumentData.getClaimItem();
        // The claim status sets the title colour and label, and the benefit type, mapped through
        // ClaimType, gives the benefit row text.
        ProgressStatusUiInfo progressInfo = UIUtils.getProgressStatusInfo(claimItem.getClaimStatus(), getContext());
        ClaimTypeUIInfo claimInfo = UIUtils.getClaimTypeUiInfo(ClaimType.fromRequestId(claimItem.getBenefitType()), getContext());

        mTitlePanel.setBackgroundColor(progressInfo.getColor());
        mStatusTextView.setText(progressInfo.getLabelText());

        mClaimantStaticView.setDetails(claimItem.getClaimantName());
        mBenefitTypeStaticView.setDetails(getString(claimInfo.getTitleResId()));
        mProcedureStaticView.setDetails(claimItem.getProcedureName());

        // Each date is turned into epoch milliseconds before being formatted with DATE_FORMAT.
        mServiceDateStaticView.setDetails(StringUtils.convertToDateString(claimItem.getServiceDate().toDate().getTime(), DATE_FORMAT));
        mPurchaseDateStaticView.setDetails(StringUtils.convertToDateString(claimItem.getServiceDate().toDate().getTime(), DATE_FORMAT));
        mSubmitDateStaticView.setDetails(StringUtils.convertToDateString(claimItem.getDateSubmitted().toDate().getTime(), DATE_FORMAT));

        // Amounts are narrowed to float before UIUtils.formatCurrencyDisplay formats them.
        mSubmittedTotalStaticView.setDetails(UIUtils.formatCurrencyDisplay(claimItem.getSubmittedTotal().floatValue()));
        mPaidTotalStaticView.setDetails(UIUtils.formatCurrencyDisplay(claimItem.getPayableAmount().floatValue()));

        mClaimIdActionableView.setButtonText(claimItem.getClaimId().toString());
        // The tap builds a MainActivity redirect intent carrying a
        // ClaimIdClaimSingleHistoryViewInfo for this claim id, starts it and finishes the host
        // activity, so Back does not return here.
        mClaimIdActionableView.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = MainActivity.createRedirectClaimHistoryIntent(getActivity(),
                        new ClaimIdClaimSingleHistoryViewInfo(claimItem.getClaimId()));
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });

        // A claim without a payment id hides the payment button instead of showing it with no
        // text.
        if (claimItem.getPaymentId() == null) {
            mPaymentIdActionableView.setVisibility(View.GONE);
        } else {
            mPaymentIdActionableView.setButtonText(claimItem.getPaymentId().toString());
            mPaymentIdActionableView.setButtonOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = MainActivity.createRedirectClaimHistoryIntent(getActivity(),
                            new PaymentIdClaimHistoryViewInfo(claimItem.getPaymentId()));
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            });
        }

        ClaimStatus claimStatus = ClaimStatus.fromRequestId(claimItem.getClaimStatus());
        // For example, an APPROVED claim gets three rows (submitted total, divider, paid total),
        // and any other status gets the submitted total row alone.
        if (claimStatus == ClaimStatus.APPROVED) {
            List<BasePaymentBreakdownParentItem> paymentBreakdownList = new ArrayList<>();
            paymentBreakdownList.add(createSubmittedTotalItem(claimItem));
            paymentBreakdownList.add(new DividerPaymentBreakdownParentItem());
            paymentBreakdownList.add(createPaidTotalItem(claimItem));
            mPaymentBreakdownRecyclerView.setAdapter(new PaymentBreakdownExpandableAdapter(paymentBreakdownList));
        } else {
            List<BasePaymentBreakdownParentItem> paymentBreakdownList = new ArrayList<>();
            paymentBreakdownList.add(createSubmittedTotalItem(claimItem));
            mPaymentBreakdownRecyclerView.setAdapter(new PaymentBreakdownExpandableAdapter(paymentBreakdownList));
        }

        // The EOB item is offered only when a URL is present and the claim is not a drug claim;
        // invalidateOptionsMenu then rebuilds the menu so onCreateOptionsMenu reads the new value.
        mEobExists = (StringUtils.isNotEmpty(claimItem.getEobUrl()) && claimItem.getBenefitType() != ClaimType.DRUG.getRequestId());
        getActivity().invalidateOptionsMenu();

        // Wellness claims hide the breakdown, its header, the procedure and the service date, and
        // while in review they also hide the paid total. Other types keep the breakdown and hide
        // the purchase date and both total rows.
        if (claimItem.getBenefitType() == ClaimType.WELLNESS.getRequestId()) {
            mPaymentBreakdownRecyclerView.setVisibility(View.GONE);
            mProcedureStaticView.setVisibility(View.GONE);
            mServiceDateStaticView.setVisibility(View.GONE);
            mPaymentBreakdownHeader.setVisibility(View.GONE);
            if (claimItem.getClaimStatus() == ClaimStatus.IN_REVIEW.getIntValue()) mPaidTotalStaticView.setVisibility(View.GONE);
        } else {
            mPurchaseDateStaticView.setVisibility(View.GONE);
            mSubmittedTotalStaticView.setVisibility(View.GONE);
            mPaidTotalStaticView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Runs after setHasOptionsMenu(true) and again after each invalidateOptionsMenu; the null
        // check covers a menu that has no EOB item.
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.claim_status_menu, menu);
        MenuItem item = menu.findItem(R.id.claim_status_menu_eob);
        if (item != null) {
            item.setEnabled(mEobExists);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The EOB is opened through the Google Docs viewer.
        switch (itemId) {
            case R.id.claim_status_menu_eob:
                // The EOB URL is encoded with Uri.encode because it becomes a query value inside
                // the viewer link.
                String eobLink = "https://docs.google.com/viewerng/viewer?url=" + Uri.encode(mArgumentData.getClaimItem().getEobUrl());
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(eobLink));
                startActivity(browserIntent);
                return true;
            default:
                // Any other item goes to the base class.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds the submitted-total parent row with one child row for the first payor's paid amount.
     */
    private ParentPaymentBreakdownItem createSubmittedTotalItem(ClaimItem claimItem) {
        List<ChildPaymentBreakdownItem> subPaymentBreakdown = new ArrayList<>();
        subPaymentBreakdown.add(new ChildPaymentBreakdownItem(getString(R.string.claimsubmission_details_firstpayor_label),
                claimItem.getFirstPayorAmountPaid()));

        return new ParentPaymentBreakdownItem(
                getString(R.string.benefithistory_claimdetails_submittedtotal_label),
                claimItem.getSubmittedTotal(),
                subPaymentBreakdown);
    }

    /**
     * Builds the paid-total parent row for the payable amount, with four children in this order:
     * copay, deductible, paid by benefit plan and HCSA.
     */
    private ParentPaymentBreakdownItem createPaidTotalItem(ClaimItem claimItem) {
        List<ChildPaymentBreakdownItem> subPaymentBreakdown = new ArrayList<>();
        subPaymentBreakdown.add(new ChildPaymentBreakdownItem(getString(R.string.benefithistory_claimdetails_copay_label),
                claimItem.getCopayAmount()));
        subPaymentBreakdown.add(new ChildPaymentBreakdownItem(getString(R.string.benefithistory_claimdetails_deductible_label),
                claimItem.getPayableDeductibleAmount()));
        subPaymentBreakdown.add(new ChildPaymentBreakdownItem(getString(R.string.benefithistory_claimdetails_paidout_label),
                claimItem.getPaidByBenefitPlan()));
        subPaymentBreakdown.add(new ChildPaymentBreakdownItem(getString(R.string.benefithistory_claimdetails_hcsa_label),
                claimItem.getPayableHcsaAmount()));

        return new ParentPaymentBreakdownItem(
                getString(R.string.benefithistory_claimdetails_paidtotal_label),
                claimItem.getPayableAmount(),
                subPaymentBreakdown);
    }

    @Parcel(Parcel.Serialization.BEAN)
    static class ArgumentData {
        private final ClaimItem mClaimItem;

        @ParcelConstructor
        public ArgumentData(ClaimItem claimItem) {
            mClaimItem = claimItem;
        }

        public ClaimItem getClaimItem() {
            return mClaimItem;
        }
    }
}
