/*
 * Maps the three supporting-document categories to a numeric code and a string resource for their
 * display label, and turns either a code or a localized label back into a category, returning null
 * when nothing matches.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model;

import android.content.Context;

import ca.galravik.mobileclaims.R;

public enum DocumentCategory {
    FORMS(1, R.string.upload_support_document_forms),
    MEDICAL(2, R.string.upload_support_document_medical),
    OTHER(3,R.string.upload_support_document_other);

    private final int mValue;
    /**
     * Holds a string resource id, not text; it needs a Context to become the label.
     */
    private final int mName;

    DocumentCategory(int value, int name) {
        mValue = value;
        mName = name;
    }

    public int getValue() {
        return mValue;
    }

    public int getName() {
        return mName;
    }

    public static DocumentCategory convert(int doc) {
        for (DocumentCategory documentType : DocumentCategory.values()) {
            if (documentType.getValue() == doc) {
                return documentType;
            }
        }
        return null;
    }

    /**
     * Matches against the label in the current locale, so text from another language finds no
     * category and yields null.
     */
    public static DocumentCategory convert(Context context,String doc) {
        for (DocumentCategory documentType : DocumentCategory.values()) {
            if (context.getString(documentType.getName()).equals(doc)) {
                return documentType;
            }
        }
        return null;
    }
}
