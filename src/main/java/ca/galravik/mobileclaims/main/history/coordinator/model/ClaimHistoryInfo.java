/*
 * Wraps one ClaimListInner from the API models as a HistoryInfo, and the reference is fixed at
 * construction.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model;

import com.dalrirex.health.api.swagger.models.ClaimListInner;

public class ClaimHistoryInfo extends HistoryInfo {

    private final ClaimListInner mClaimListInner;

    public ClaimHistoryInfo(ClaimListInner claimListInner) {
        mClaimListInner = claimListInner;
    }
}
