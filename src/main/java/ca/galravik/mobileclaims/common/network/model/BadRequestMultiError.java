/*
 * Gson fills mCodes from the "codes" array of the error body, and getCodes returns that same
 * array.
 */
package ca.galravik.mobileclaims.common.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a rejected account registration: every failed check as a code, e.g. {"codes":[2]}.
 */
public class BadRequestMultiError {

    /**
     * Stays null when the body has no "codes" key, so check before iterating.
     */
    @SerializedName("codes")
    private int[] mCodes;

    public int[] getCodes() {
        return mCodes;
    }
}
