/*
 * Maps coverage kinds to numeric request ids and display string resources, and finds a kind by its
 * id.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.R;

public enum CoverageStatus {
    /**
     * Request ids run from 1 to 6 in declaration order.
     */
    SINGLE(1, R.string.mybenefits_coveragetype_single), FAMILY(2, R.string.mybenefits_coveragetype_family),
    COUPLE(3, R.string.mybenefits_coveragetype_couple),
    WAIVED(4, R.string.mybenefits_coveragetype_waived),
    NA(5, R.string.mybenefits_coveragetype_na),
    SINGLEPARENT(6, R.string.mybenefits_coveragetype_singleparent);

    private final int mRequestId;
    private final int mName;

    CoverageStatus(int requestId, int name) {
        mRequestId = requestId;
        mName = name;
    }

    public int getRequestId() {
        return mRequestId;
    }
    /**
     * Returns a string resource id, not the text.
     */
    public int getName() {return mName;}

    public static CoverageStatus fromRequestId(int claimStatusRequestId) {
        // For example, 6 gives SINGLEPARENT.
        for(CoverageStatus status : values()) {
            if(status.getRequestId() == claimStatusRequestId) {
                return status;
            }
        }
        // Any id outside 1 to 6, such as 0 or 7, always throws here, so this method never returns
        // null.
        throw new RuntimeException("Not implemented.");
    }
}
