/*
 * Builds the detail rows for one procedure as labelled info items, with labels taken from string
 * resources on the given Context. Each row is added only when its value is present. The rows keep
 * a fixed order: name, coverage status, percentage covered, maximum amount, benefit period,
 * balance info and general notes.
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

import com.dalrirex.health.api.swagger.models.BenefitProcedure;

import java.text.NumberFormat;
import java.util.LinkedList;

/**
 * Builder class to create a section of the Benefits list with the details of a Procedure
 */

public class ProcedureDetailsSectionFactory extends BaseSectionFactory {
    private final Context mContext;
    private UserConfiguration mUserConfiguration;

    public ProcedureDetailsSectionFactory(Context context) {
        mContext = context;
        // Reads the user's configuration once, when the factory is built, so this instance never
        // sees a later change of user.
        mUserConfiguration = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();
    }

    public LinkedList<BenefitItem> createDetailsSection(BenefitProcedure procedureDetails) {
        LinkedList<BenefitItem> list = new LinkedList<>();
        addInfoIfNotNull(list, mContext.getString(R.string.profile_accountinfo_name_label), procedureDetails.getProcedureName(), item -> item);
        // The coverage status request id maps through CoverageStatus to a string resource id,
        // which the Context then resolves to display text.
        addInfoIfNotNull(list, mContext.getString(R.string.benefit_details_coverage_status), procedureDetails.getCoverageStatus(), item -> mContext.getString(CoverageStatus.fromRequestId(item).getName()));
        addInfoIfNotNull(list, mContext.getString(R.string.mybenefits_percentcovered_label), procedureDetails.getReimbursementPercentage(), item -> UIUtils.formatPercentage(item));
        // The maximum amount is formatted with the currency format of the device's default locale.
        addInfoIfNotNull(list, mContext.getString(R.string.mybenefits_maxamount_label), procedureDetails.getMaximumBenefit(), item -> NumberFormat.getCurrencyInstance().format(item));
        // The Pair is built only when both dates exist; otherwise null is passed and no period row
        // appears. For example, a start date with no end date gives no row.
        addInfoIfNotNull(list, mContext.getString(R.string.mybenefits_benefitperiod_label), (procedureDetails.getBenefitPeriodStartDate() != null && procedureDetails.getBenefitPeriodEndDate() != null) ? new Pair<>(procedureDetails.getBenefitPeriodStartDate(), procedureDetails.getBenefitPeriodEndDate()) : null, item ->
                StringUtils.convertToDateString(item.first) + " - " + StringUtils.convertToDateString(item.second));

        // The isEmpty check drops blank balance info, which addInfoIfNotNull alone would still
        // show as an empty row; general notes below are handled the same way.
        if (procedureDetails.getBalanceInfo() != null && !procedureDetails.getBalanceInfo().isEmpty()) {
            addInfoIfNotNull(list, mContext.getString(R.string.benefitcard_detailgraph_balance_info_header), procedureDetails.getBalanceInfo(), StringUtils::getBulletPointString);
        }

        if (procedureDetails.getGeneralNotes() != null && !procedureDetails.getGeneralNotes().isEmpty()) {
            addInfoIfNotNull(list, mContext.getString(R.string.benefitcard_detailgraph_general_notes_header), procedureDetails.getGeneralNotes(), StringUtils::getParagraphPointString);
        }

        return list;
    }
}
