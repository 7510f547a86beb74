/*
 * A filter made of only a period, extending FilterInfo directly;
 * FilterBuilder.buildWeeklyIndemnity creates it, and getFilterType reports WEEKLY_INDEMNITY.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

import android.support.annotation.NonNull;

public class WeeklyIndeminityFilterInfo
        extends FilterInfo {

    WeeklyIndeminityFilterInfo(@NonNull ClaimHistoryPeriodInfo claimHistoryPeriodInfo) {
        super(claimHistoryPeriodInfo);
    }

    @Override
    public HistoryFilterType getFilterType() {
        return HistoryFilterType.WEEKLY_INDEMNITY;
    }
}
