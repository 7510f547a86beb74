/*
 * Builds detail rows for one benefit subcategory as labelled info items, with labels taken from
 * string resources on the given Context. createDetailsSection gives name, coverage status,
 * percentage covered, maximum amount, benefit period, balance info and general notes.
 * createPageDetailsSection gives the same rows, with remaining balance added after the maximum
 * amount. A row is skipped whenever its value is missing, so either list may be empty and no row
 * has a fixed position.
 */
package ca.galravik.mobileclaims.main.mybenefit.factory;

import android.content.Context;
import android.support.v4.util.Pair;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.model.CoverageStatus;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;

import com.dalrirex.health.api.swagger.models.BenefitSubcategory;

import java.util.LinkedList;

/**
 * Builder class to create a section of the Benefits list with the details of a SubCategory
 */

public class SubCategoryDetailsSectionFactory extends BaseSectionFactory {
    private final Context mContext;
    private UserConfiguration mUserConfiguration;

    public SubCategoryDetailsSectionFactory(Context context) {
        mContext = context;
        // The configuration is fetched once, through the app component's user manager, at
        // construction time.
        mUserConfiguration = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();
    }

    /**
     * Rows are appended in the order of the calls below, and that order is the order shown on
     * screen.
     */
    public LinkedList<BenefitItem> createDetailsSection(BenefitSubcategory subcategoryDetails) {
        LinkedList<BenefitItem> list = new LinkedList<>();
        addInfoIfNotNull(list, mContext.getString(R.string.profile_accountinfo_name_label), subcategoryDetails.getSubcategoryName(), item -> item);
        // CoverageStatus.fromRequestId turns the status id into a status whose getName gives a
        // string resource id, which the Context resolves here.
        addInfoIfNotNull(list, mContext.getString(R.string.benefit_details_coverage_status), subcategoryDetails.getCoverageStatus(), item -> mContext.getString(CoverageStatus.fromRequestId(item).getName()));
        addInfoIfNotNull(list, mContext.getString(R.string.mybenefits_percentcovered_label), subcategoryDetails.getReimbursementPercentage(), item -> UIUtils.formatPercentage(item));
        // The amount goes through UIUtils.formatCurrencyDisplay, the same formatter the page
        // variant uses for remaining balance.
        addInfoIfNotNull(list, mContext.getString(R.string.mybenefits_maxamount_label), subcategoryDetails.getMaximumBenefit(), UIUtils::formatCurrencyDisplay);
        // A Pair is made only when both benefit-period dates are set; otherwise null is passed and
        // the row is left out. With both dates set, each is converted by
        // StringUtils.convertToDateString and the two are joined as start, space, dash, space,
        // end.
        addInfoIfNotNull(list, mContext.getString(R.string.mybenefits_benefitperiod_label), (subcategoryDetails.getBenefitPeriodStartDate() != null && subcategoryDetails.getBenefitPeriodEndDate() != null) ? new Pair<>(subcategoryDetails.getBenefitPeriodStartDate(), subcategoryDetails.getBenefitPeriodEndDate()) : null, item ->
                StringUtils.convertToDateString(item.first) + " - " + StringUtils.convertToDateString(item.second));

        // Balance info and general notes need a non-empty check on top of the null check, because
        // addInfoIfNotNull would still keep an empty value.
        if (subcategoryDetails.getBalanceInfo() != null && !subcategoryDetails.getBalanceInfo().isEmpty()) {
            addInfoIfNotNull(list, mContext.getString(R.string.benefitcard_detailgraph_balance_info_header), subcategoryDetails.getBalanceInfo(), StringUtils::getBulletPointString);
        }

        if (subcategoryDetails.getGeneralNotes() != null && !subcategoryDetails.getGeneralNotes().isEmpty()) {
            addInfoIfNotNull(list, mContext.getString(R.string.benefitcard_detailgraph_general_notes_header), subcategoryDetails.getGeneralNotes(), StringUtils::getParagraphPointString);
        }

        return list;
    }

    /**
     * Builds the fuller variant of the details section. It repeats createDetailsSection step for
     * step and inserts one extra row.
     */
    public LinkedList<BenefitItem> createPageDetailsSection(BenefitSubcategory subcategoryDetails) {
        LinkedList<BenefitItem> list = new LinkedList<>();
        addInfoIfNotNull(list, mContext.getString(R.string.profile_accountinfo_name_label), subcategoryDetails.getSubcategoryName(), item -> item);
        addInfoIfNotNull(list, mContext.getString(R.string.benefit_details_coverage_status), subcategoryDetails.getCoverageStatus(), item -> mContext.getString(CoverageStatus.fromRequestId(item).getName()));
        addInfoIfNotNull(list, mContext.getString(R.string.mybenefits_percentcovered_label), subcategoryDetails.getReimbursementPercentage(), item -> UIUtils.formatPercentage(item));
        addInfoIfNotNull(list, mContext.getString(R.string.mybenefits_maxamount_label), subcategoryDetails.getMaximumBenefit(), UIUtils::formatCurrencyDisplay);
        // Remaining balance sits between maximum amount and benefit period, is formatted as
        // currency, and appears only when the subcategory reports a value.
        addInfoIfNotNull(list, mContext.getString(R.string.mybenefits_proceduredetails_balance_label), subcategoryDetails.getRemainingBalance(), UIUtils::formatCurrencyDisplay);
        addInfoIfNotNull(list, mContext.getString(R.string.mybenefits_benefitperiod_label), (subcategoryDetails.getBenefitPeriodStartDate() != null && subcategoryDetails.getBenefitPeriodEndDate() != null) ? new Pair<>(subcategoryDetails.getBenefitPeriodStartDate(), subcategoryDetails.getBenefitPeriodEndDate()) : null, item ->
                StringUtils.convertToDateString(item.first) + " - " + StringUtils.convertToDateString(item.second));

        if (subcategoryDetails.getBalanceInfo() != null && !subcategoryDetails.getBalanceInfo().isEmpty()) {
            addInfoIfNotNull(list, mContext.getString(R.string.benefitcard_detailgraph_balance_info_header), subcategoryDetails.getBalanceInfo(), StringUtils::getBulletPointString);
        }

        if (subcategoryDetails.getGeneralNotes() != null && !subcategoryDetails.getGeneralNotes().isEmpty()) {
            addInfoIfNotNull(list, mContext.getString(R.string.benefitcard_detailgraph_general_notes_header), subcategoryDetails.getGeneralNotes(), StringUtils::getParagraphPointString);
        }

        // A new list is created on each call, so a caller may modify it without affecting sections
        // built by other calls.
        return list;
    }
}
