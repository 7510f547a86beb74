/*
 * Shows the details of a single weekly indemnity payment item. newInstance wraps the item in
 * ArgumentData, turns it into a Parcelable through Parceler and stores it in the fragment
 * arguments. onCreateView unwraps it before inflating the layout, and onViewCreated, which runs
 * afterwards, reads it to fill the bound views. Dates use DATE_FORMAT, a null optional amount
 * hides its row, and the payment id row is hidden every time.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseFragment;
import ca.galravik.mobileclaims.common.components.ActionableTitleDetailView;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class WeeklyIndemnityStatusDetailsFragment extends BaseFragment {

    public static final String FRAGMENT_TAG = WeeklyIndemnityStatusDetailsFragment.class.getSimpleName();

    /**
     * Pattern gives the full month name, a two-digit day and a four-digit year.
     */
    private final static String DATE_FORMAT = "MMMM dd, yyyy";

    /**
     * These view fields are assigned by the view-binding class from the ids given here and stay
     * set only until it unbinds.
     */
    @BindView(R.id.fragment_weekly_indemnity_status_details_disability_date_static_view)
    TitleDetailsStaticView mDisabilityDateStaticView;

    @BindView(R.id.fragment_weekly_indemnity_status_details_process_date_static_view)
    TitleDetailsStaticView mProcessDateStaticView;

    @BindView(R.id.fragment_weekly_indemnity_status_details_perios_static_view)
    TitleDetailsStaticView mPayPeriodStaticView;

    @BindView(R.id.fragment_weekly_indemnity_status_details_benefit_amount_static_view)
    TitleDetailsStaticView mBenefitAmountStaticView;

    @BindView(R.id.fragment_weekly_indemnity_status_details_tax_withheld_static_view)
    TitleDetailsStaticView mTaxStaticView;

    @BindView(R.id.fragment_weekly_indemnity_status_details_payable_amount_static_view)
    TitleDetailsStaticView mPayableAmountStaticView;

    @BindView(R.id.fragment_weekly_indemnity_status_details_paymentid_action_view)
    ActionableTitleDetailView mPaymentIdActionableView;

    private ArgumentData mArgumentData;

    private static final String INTENT_KEY_INTENT_ARGUMENT_DATA = "INTENT_KEY_INTENT_ARGUMENT_DATA";

    /**
     * Storing the item in the arguments Bundle, rather than a field, lets a recreated fragment
     * find it again under the same key.
     */
    public static WeeklyIndemnityStatusDetailsFragment newInstance(WeeklyIndemnityItem weeklyIndemnityItem) {
        WeeklyIndemnityStatusDetailsFragment fragment = new WeeklyIndemnityStatusDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA, Parcels.wrap(new ArgumentData(weeklyIndemnityItem)));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on the arguments holding the key written by newInstance; mArgumentData must be
        // set here because onViewCreated reads it without a null check.
        this.mArgumentData = Parcels.unwrap(getArguments().getParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA));
        return inflater.inflate(R.layout.fragment_weekly_indemnity_status_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WeeklyIndemnityItem weeklyIndemnityItem = mArgumentData.getWeeklyIndemnityItem();

        // Disability Date
        String dateStr = "";
        // A null date leaves dateStr empty, so the row stays visible with blank details, unlike
        // the amount rows below, which are hidden.
        if (weeklyIndemnityItem.getDisabilityDate() != null) {
            dateStr = StringUtils.convertToDateString(weeklyIndemnityItem.getDisabilityDate().toDate().getTime(), DATE_FORMAT);
        }

        mDisabilityDateStaticView.setDetails(dateStr);
        // Process Date
        dateStr = "";
        if (weeklyIndemnityItem.getProcessDate() != null) {
            dateStr = StringUtils.convertToDateString(weeklyIndemnityItem.getProcessDate().toDate().getTime(), DATE_FORMAT);
        }
        mProcessDateStaticView.setDetails(dateStr);

        // For Range of dates
        String payPeriodRange = getString(R.string.benefithistory_claimdetails_payperiod_range_label_android,
                StringUtils.convertToDateString(weeklyIndemnityItem.getPayPeriodStartDate().toDate().getTime(), DATE_FORMAT),
                StringUtils.convertToDateString(weeklyIndemnityItem.getPayPeriodEndDate().toDate().getTime(), DATE_FORMAT)
        );
        // The formatted start date fills the first placeholder of the range string resource and
        // the end date the second.
        mPayPeriodStaticView.setDetails(payPeriodRange);

        // Benefit Amount
        if (weeklyIndemnityItem.getBenefitAmount() == null) {
            // GONE removes the row from layout instead of leaving blank space; non-null amounts
            // are converted to float before currency formatting.
            mBenefitAmountStaticView.setVisibility(View.GONE);
        } else {
            mBenefitAmountStaticView.setDetails(UIUtils.formatCurrencyDisplay(weeklyIndemnityItem.getBenefitAmount().floatValue()));
        }

        // Taxes Withheld
        if (weeklyIndemnityItem.getTaxWithheld() == null) {
            mTaxStaticView.setVisibility(View.GONE);
        } else {
            mTaxStaticView.setDetails(UIUtils.formatCurrencyDisplay(weeklyIndemnityItem.getTaxWithheld().floatValue()));
        }

        // Payable Amount
        if (weeklyIndemnityItem.getPayableAmount() == null) {
            mPayableAmountStaticView.setVisibility(View.GONE);
        } else {
            mPayableAmountStaticView.setDetails(UIUtils.formatCurrencyDisplay(weeklyIndemnityItem.getPayableAmount().floatValue()));
        }

        // Payment Id
        mPaymentIdActionableView.setVisibility(View.GONE);
    }

    /**
     * Parceler builds this class through the annotated constructor, so the single final item field
     * is the only state written and read back by the wrapper.
     */
    @Parcel(Parcel.Serialization.BEAN)
    static class ArgumentData {
        private final WeeklyIndemnityItem mWeeklyIndemnityItem;

        @ParcelConstructor
        public ArgumentData(WeeklyIndemnityItem weeklyIndemnityItem) {
            mWeeklyIndemnityItem = weeklyIndemnityItem;
        }

        public WeeklyIndemnityItem getWeeklyIndemnityItem() {
            return mWeeklyIndemnityItem;
        }
    }

}
