/*
 * Holds the claim-type set and claimant-id set that some filters share, on top of the period info
 * kept by FilterInfo. Subclasses pass all three values to the protected constructor, and callers
 * read the two sets back through the getters.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.base;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.Validate;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.ClaimHistoryPeriodInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterInfo;

import java.util.Set;

public abstract class MultiFilterInfo extends FilterInfo {

    private final Set<ClaimType> mClaimTypeSet;
    private final Set<String> mClaimantIdSet;

    protected MultiFilterInfo(
            Set<ClaimType> claimTypeSet,
            Set<String> claimantIdSet,
            ClaimHistoryPeriodInfo claimHistoryPeriodInfo) {
        super(claimHistoryPeriodInfo);
        // Only nullness is checked here, and the contents of the sets are not inspected.
        Validate.notNull(claimTypeSet);
        Validate.notNull(claimantIdSet);
        // Both sets are stored by reference, so later changes the caller makes to them show
        // through the getters.
        mClaimTypeSet = claimTypeSet;
        mClaimantIdSet = claimantIdSet;
    }

    public Set<ClaimType> getClaimTypeSet() {
        return mClaimTypeSet;
    }

    public Set<String> getClaimantIdSet() {
        return mClaimantIdSet;
    }
}
