package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.common.utils.ExceptionUtils;

public enum ClaimType {
    /**
     * Request ids do not follow declaration order, so an ordinal is not a request id. HEALTH has
     * ordinal 0 but id 3.
     */
    HEALTH(3), DENTAL(1), DRUG(2), WELLNESS(4);
    private final int mRequestId;

    ClaimType(int requestId) {
        mRequestId = requestId;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public static ClaimType fromRequestId(int claimTypeRequestId) {
        // The lookup matches on the request id. For example, 3 gives HEALTH and 1 gives DENTAL.
        for(ClaimType type : values()) {
            if(type.getRequestId() == claimTypeRequestId) {
                return type;
            }
        }
        ExceptionUtils.throwExceptionDebug("not implemented");
        // An unmatched id gives null if throwExceptionDebug returns without throwing.
        return null;
    }
}
