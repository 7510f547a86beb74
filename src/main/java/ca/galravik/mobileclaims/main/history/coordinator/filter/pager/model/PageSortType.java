/*
 * Sort types a history page can use, each tied to the ClaimSortType sent to the interactor when
 * that page's data is requested.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.model;

import ca.galravik.mobileclaims.common.network.model.ClaimSortType;

public enum PageSortType {
    BENEFIT(ClaimSortType.BENEFIT),
    CLAIMANT(ClaimSortType.CLAIMANT);

    private final ClaimSortType mClaimSortType;

    PageSortType(ClaimSortType sortType) {
        mClaimSortType = sortType;
    }

    public ClaimSortType getClaimSortType() {
        return mClaimSortType;
    }


}
