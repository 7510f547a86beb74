/*
 * Describes a wellness claim filter: claim types, claimant ids and the period go to the
 * MultiFilterInfo constructor, and the claim status set is kept here. getFilterType always reports
 * WELLNESS. The constructor is package-private, and FilterBuilder.buildWellnessClaim calls it
 * after rejecting null or empty sets.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.base.MultiFilterInfo;

import java.util.Set;

public class WellnessClaimFilterInfo
        extends MultiFilterInfo {

    private final Set<ClaimStatus> mClaimStatusSet;

    WellnessClaimFilterInfo(@NonNull final Set<ClaimType> claimTypeSet,
                            @NonNull final Set<String> claimantIdSet,
                            @NonNull final Set<ClaimStatus> claimStatusSet,
                            @NonNull final ClaimHistoryPeriodInfo claimHistoryPeriodInfo) {

        super(claimTypeSet, claimantIdSet, claimHistoryPeriodInfo);

        // Stores the caller's set reference, so later changes to that set show through
        // getClaimStatusSet.
        mClaimStatusSet = claimStatusSet;
    }

    public Set<ClaimStatus> getClaimStatusSet() {
        return mClaimStatusSet;
    }

    @Override
    public HistoryFilterType getFilterType() {
        return HistoryFilterType.WELLNESS;
    }
}
