/*
 * Ties each document kind to the fixed integer id sent to the server, which getId returns.
 */
package ca.galravik.mobileclaims.common.model;

/**
 * Kind of an uploaded claim document, sent as its id: a receipt, or the first payer's explanation
 * of benefits (EOB) for a coordination-of-benefits claim.
 */
public enum DocumentType {
    RECEIPT(1),
    EOB(2);

    /**
     * The explicit id, not the ordinal, is what goes out, so reordering the constants leaves it
     * unchanged.
     */
    private final int mId;

    DocumentType(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
