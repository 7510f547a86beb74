/*
 * Message kinds, each paired with the integer type id used to identify it.
 */
package ca.galravik.mobileclaims.common.model;

public enum MessageType {

    BENEFIT_BALANCE_LOW(1),

    BENEFIT_ENDS_SOON(2),
    CLAIM_STATUS_CHANGE(3),

    RESERVED(4);

    private final int mTypeId;

    MessageType(int typeId) {
        mTypeId = typeId;
    }

    public int getTypeId() {
        return mTypeId;
    }

    /**
     * Linear scan over the four constants. An id outside 1 to 4 throws a RuntimeException rather
     * than returning null.
     */
    public static MessageType fromTypeId(int typeId) {
        for (MessageType v : values()) {
            if (v.getTypeId() == typeId) {
                return v;
            }
        }
        throw new RuntimeException("Not implemented.");
    }

}
