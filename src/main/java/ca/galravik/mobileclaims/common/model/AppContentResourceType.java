/*
 * Maps content resource kinds to the numeric request ids they carry, and looks a kind up by its
 * id.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.common.utils.ExceptionUtils;

public enum AppContentResourceType {
    Resources(1), HealthSolutions(2);

    private final int mRequestId;

    AppContentResourceType(int requestId) {
        mRequestId = requestId;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public static AppContentResourceType fromRequestId(int requestId) {
        // A linear scan over the constants. For example, 2 gives HealthSolutions.
        for(AppContentResourceType type : values()) {
            if(type.getRequestId() == requestId) {
                return type;
            }
        }
        ExceptionUtils.throwExceptionDebug("not implemented");
        // Reached only if throwExceptionDebug returns without throwing, in which case an unknown
        // id gives null.
        return null;
    }
}
