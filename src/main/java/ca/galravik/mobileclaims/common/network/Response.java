/*
 * Holds the outcome of a call as either data, marking success, or an error, marking failure; which
 * constructor is used sets isSuccessful.
 */
package ca.galravik.mobileclaims.common.network;

import ca.galravik.mobileclaims.common.error.ErrorInfo;
import ca.galravik.mobileclaims.common.utils.Validate;

public class Response<D, E extends ErrorInfo> {

    private final D mData;
    private final E mError;
    private final boolean mIsSuccessful;

    /**
     * Data may be null and the response still counts as successful.
     */
    public Response(D data) {
        mData = data;
        mError = null;
        mIsSuccessful = true;
    }

    /**
     * The error is passed to Validate.notNull, and the data is left null.
     */
    public Response(E error) {
        Validate.notNull(error);
        mData = null;
        mError = error;
        mIsSuccessful = false;
    }

    public boolean isSuccessful() {
        return mIsSuccessful;
    }

    public D getData() {
        return mData;
    }

    public E getError() {
        return mError;
    }
}
