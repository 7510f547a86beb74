/*
 * Gives each weekly-indemnity document type its integer code: 0 for NONE, 1 for WEEKLY_INDEMNITY.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model;

public enum WIDocumentType {
    NONE(0),
    WEEKLY_INDEMNITY(1);

    private final int mValue;

    WIDocumentType(int value) {
        mValue = value;

    }

    public int getValue() {
        return mValue;
    }
}
