/*
 * Describes a predetermination filter: claim types, claimant ids and the period go to the
 * MultiFilterInfo constructor. The PredeterminationStatus set kept here uses a different status
 * type from the claim filters. getFilterType always reports PREDETERMINATION.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.progress.PredeterminationStatus;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.base.MultiFilterInfo;

import java.util.Set;

public class PredeterminationFilterInfo
        extends MultiFilterInfo{

    private final Set<PredeterminationStatus> mStatusSet ;


    /**
     * Package-private; FilterBuilder.buildPredetermination calls it after rejecting null or empty
     * sets. The status set is kept by reference.
     */
    PredeterminationFilterInfo(@NonNull Set<ClaimType> claimTypeSet, @NonNull Set<String> claimantIdSet, @NonNull Set<PredeterminationStatus> statusSet, @NonNull ClaimHistoryPeriodInfo claimHistoryPeriodInfo) {
        super(claimTypeSet, claimantIdSet, claimHistoryPeriodInfo);

        mStatusSet = statusSet;
    }

    @Override
    public HistoryFilterType getFilterType() {
        return HistoryFilterType.PREDETERMINATION;
    }

    public Set<PredeterminationStatus> getStatusSet() {
        return mStatusSet;
    }
}
