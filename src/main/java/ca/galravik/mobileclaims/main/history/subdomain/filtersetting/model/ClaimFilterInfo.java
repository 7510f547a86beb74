/*
 * Describes a claims filter built from claim types, claimant ids, claim statuses and a period. The
 * first two sets and the period go to the MultiFilterInfo constructor, and the status set is kept
 * here. getFilterType always reports CLAIMS.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.base.MultiFilterInfo;

import java.util.Set;

public class ClaimFilterInfo
        extends MultiFilterInfo {

    private final Set<ClaimStatus> mClaimStatusSet;

    /**
     * Package-private, so only code in this package can create one; FilterBuilder.buildClaim does
     * so after rejecting null or empty sets.
     */
    ClaimFilterInfo(@NonNull final Set<ClaimType> claimTypeSet,
                    @NonNull final Set<String> claimantIdSet,
                    @NonNull final Set<ClaimStatus> claimStatusSet,
                    @NonNull final ClaimHistoryPeriodInfo claimHistoryPeriodInfo) {

        super(claimTypeSet, claimantIdSet, claimHistoryPeriodInfo);

        // Keeps the caller's set reference, so later changes to that set show through
        // getClaimStatusSet.
        mClaimStatusSet = claimStatusSet;
    }

    public Set<ClaimStatus> getClaimStatusSet() {
        return mClaimStatusSet;
    }

    @Override
    public HistoryFilterType getFilterType() {
        return HistoryFilterType.CLAIMS;
    }
}
