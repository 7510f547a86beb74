/*
 * Pairs a title's string resource id with detail text, kept as a CharSequence so non-String text
 * can be passed in.
 */
package ca.galravik.mobileclaims.common.model;

import android.support.annotation.StringRes;

public class TitleDetailsData {
    private int mTitleResId;
    private CharSequence mDetails;

    public TitleDetailsData(@StringRes int titleResId, CharSequence details) {
        mTitleResId = titleResId;
        mDetails = details;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public CharSequence getDetails() {
        return mDetails;
    }
}
