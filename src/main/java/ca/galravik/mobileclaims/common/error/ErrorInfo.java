/*
 * Base error value carrying an integer code, a required developer message, an optional wrapped
 * ErrorInfo and optional extra data. The shorter constructors pass nulls to the four-argument one,
 * which checks the message, stores the fields and logs the error, so every instance is logged once
 * when created.
 */
package ca.galravik.mobileclaims.common.error;

import ca.galravik.mobileclaims.common.utils.DebugLogger;
import ca.galravik.mobileclaims.common.utils.Validate;

public class ErrorInfo {

    private static final String TAG = ErrorInfo.class.getName();

    private final String mDeveloperMessage;
    private final int mErrorCode;
    private final ErrorInfo mInternalErrorInfo;
    private final Object mErrorData;

    protected ErrorInfo(int errorCode, String developerMessage) {
        this(errorCode, developerMessage, null, null);
    }

    protected ErrorInfo(int errorCode, String developerMessage, ErrorInfo internalErrorInfo) {
        this(errorCode, developerMessage, internalErrorInfo, null);
    }

    /**
     * Copies message, wrapped error and data from errorInfo under a new code; a null errorInfo
     * throws NullPointerException.
     */
    protected ErrorInfo(int errorCode, ErrorInfo errorInfo) {
        this(errorCode, errorInfo.getDeveloperMessage(),
                errorInfo.getInternalErrorInfo(), errorInfo.getErrorData());
    }

    protected ErrorInfo(
            int errorCode,
            String developerMessage,
            ErrorInfo internalErrorInfo,
            Object errorData) {
        Validate.notNull(developerMessage);
        this.mErrorCode = errorCode;
        this.mDeveloperMessage = developerMessage;
        this.mInternalErrorInfo = internalErrorInfo;
        this.mErrorData = errorData;
        // Logged through toString, which prints a wrapped error by its own toString, so a chain of
        // errors appears nested in one line.
        DebugLogger.e(TAG, "An error occurred=" + toString());
    }

    public final ErrorInfo getInternalErrorInfo() {
        return mInternalErrorInfo;
    }

    public int getCode() {
        return mErrorCode;
    }

    public final String getDeveloperMessage() {
        return mDeveloperMessage;
    }

    public final Object getErrorData() {
        return mErrorData;
    }

    @Override
    public String toString() {
        return "Error{" +
                "mDeveloperMessage='" + mDeveloperMessage + '\'' +
                ", mErrorCode=" + mErrorCode +
                ", mInternalError=" + mInternalErrorInfo +
                ", mErrorData=" + mErrorData +
                '}';
    }
}
