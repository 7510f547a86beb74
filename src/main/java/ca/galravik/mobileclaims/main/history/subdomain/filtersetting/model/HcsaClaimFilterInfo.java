/*
 * Describes an HCSA claim filter: claim types, claimant ids and the period go to the
 * MultiFilterInfo constructor, and the claim status set is kept here. getFilterType always reports
 * HCSA. The constructor is package-private, and FilterBuilder.buildHcsaClaim calls it only after
 * rejecting null or empty sets.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.base.MultiFilterInfo;

import java.util.Set;

public class HcsaClaimFilterInfo
        extends MultiFilterInfo {

    private final Set<ClaimStatus> mClaimStatusSet;

    HcsaClaimFilterInfo(@NonNull final Set<ClaimType> claimTypeSet,
                        @NonNull final Set<String> claimantIdSet,
                        @NonNull final Set<ClaimStatus> claimStatusSet,
                        @NonNull final ClaimHistoryPeriodInfo claimHistoryPeriodInfo) {

        super(claimTypeSet, claimantIdSet, claimHistoryPeriodInfo);

        // Keeps the caller's set reference, not a copy, so later changes to that set stay visible
        // through the getter.
        mClaimStatusSet = claimStatusSet;
    }

    public Set<ClaimStatus> getClaimStatusSet() {
        return mClaimStatusSet;
    }

    @Override
    public HistoryFilterType getFilterType() {
        return HistoryFilterType.HCSA;
    }
}
