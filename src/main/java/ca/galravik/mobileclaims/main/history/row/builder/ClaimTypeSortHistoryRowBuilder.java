/*
 * Groups history rows by claim type. The base builder opens a new section at the first row of each
 * claim type it has not seen yet, and this class supplies that section's header as a string
 * resource id.
 */
package ca.galravik.mobileclaims.main.history.row.builder;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;
import ca.galravik.mobileclaims.main.history.row.HeaderClaimHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;

import java.util.List;

public class ClaimTypeSortHistoryRowBuilder<D extends HistoryRowInfo> extends HistoryRowBuilder<D> {
    public ClaimTypeSortHistoryRowBuilder(List<D> claimList) {
        super(claimList);
    }

    @Override
    protected MultiRowInfo createNewHeader(D historyRowInfo) {
        int labelResId;
        // Health, dental and drug each get their own label, and wellness gets resource id 0. Any
        // other type falls back to the not-available label after the type is passed to
        // ExceptionUtils.throwExceptionDebugDefaultCase.
        switch (historyRowInfo.getClaimType()) {
            case HEALTH:
                labelResId = R.string.benefithistory_claimdetails_health_label;
                break;
            case DENTAL:
                labelResId = R.string.benefithistory_claimdetails_dental_label;
                break;
            case DRUG:
                labelResId = R.string.benefithistory_claimdetails_drug_label;
                break;
            case WELLNESS:
                labelResId = 0;
                break;
            default:
                labelResId = R.string.na_label;
                ExceptionUtils.throwExceptionDebugDefaultCase(historyRowInfo.getClaimType());
                break;
        }


        return new HeaderClaimHistoryRowInfo(labelResId);
    }

    @Override
    protected Object getUniqueId(D historyRowInfo) {
        // The enum constant itself is the grouping key, so all rows with an equal claim type share
        // one header.
        return historyRowInfo.getClaimType();
    }
}
