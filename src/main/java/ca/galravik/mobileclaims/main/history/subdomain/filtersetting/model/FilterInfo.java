/*
 * Base type for the history filters: it stores the period given at construction and makes each
 * subclass report its own HistoryFilterType.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

import android.support.annotation.NonNull;

public abstract class FilterInfo {

    private final ClaimHistoryPeriodInfo mClaimHistoryPeriodInfo;

    protected FilterInfo(@NonNull final ClaimHistoryPeriodInfo claimHistoryPeriodInfo) {
        mClaimHistoryPeriodInfo = claimHistoryPeriodInfo;
    }

    public ClaimHistoryPeriodInfo getPeriodInfo() {
        return mClaimHistoryPeriodInfo;
    }

    public abstract HistoryFilterType getFilterType();
}
