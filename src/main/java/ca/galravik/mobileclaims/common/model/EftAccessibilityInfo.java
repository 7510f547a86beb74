/*
 * Maps three EFT access levels to the integer ids 1, 2 and 3, and converts an id back to its
 * level.
 */
package ca.galravik.mobileclaims.common.model;

public enum EftAccessibilityInfo {

    HIDDEN(1),
    VIEW(2),
    EDIT(3);

    private final int mRequestId;

    EftAccessibilityInfo(int requestId) {
        mRequestId = requestId;
    }

    /**
     * Scans the values in order. For example, 2 gives VIEW, while an id with no match, such as 0,
     * throws RuntimeException instead of returning null.
     */
    public static EftAccessibilityInfo fromRequestId(int requestId) {
        for (EftAccessibilityInfo value : values()) {
            if (value.getIntValue() == requestId) {
                return value;
            }
        }

        throw new RuntimeException("Not implemented.");
    }

    public int getIntValue() {
        return mRequestId;
    }
}
