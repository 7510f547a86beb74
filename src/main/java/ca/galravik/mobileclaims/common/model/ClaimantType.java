/*
 * Maps each claimant relationship to its numeric server code and to the string resource used to
 * display it.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;

/**
 * This class defines the claimant type. It has link to claimant posting label resource id and claimant type index
 * defined in sync api.
 */

public enum ClaimantType {
    /**
     * Server codes run from 0 to 5 in declaration order.
     */
    EMPLOYEE(0, R.string.profile_dependants_relationship_type_0),
    SPOUSE(1, R.string.profile_dependants_relationship_type_1),
    CHILD_UNDER_AGE(2, R.string.profile_dependants_relationship_type_2),
    CHILD_OVER_AGE(3, R.string.profile_dependants_relationship_type_3),
    DISABLED(4, R.string.profile_dependants_relationship_type_4),
    OTHER(5, R.string.profile_dependants_relationship_type_5);

    private final int mType;
    private final int mDisplayStringResId;

    ClaimantType(int type, int displayStringResId) {
        mType = type;
        mDisplayStringResId = displayStringResId;
    }

    public int getType() {
        return mType;
    }

    public int getDisplayStringResId() {
        return mDisplayStringResId;
    }

    /**
     * Searches by server code. For example, 2 gives CHILD_UNDER_AGE and 4 gives DISABLED.
     */
    public static ClaimantType fromServerCode(int serverCode) {
        for(ClaimantType type : values()) {
            if(serverCode == type.getType()) {
                return type;
            }
        }

        // For a code outside 0 to 5, the method returns null if throwExceptionDebug does not
        // throw.
        ExceptionUtils.throwExceptionDebug("Claimant type not implemented");
        return null;
    }
}
