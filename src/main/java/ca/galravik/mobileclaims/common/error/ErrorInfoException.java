package ca.galravik.mobileclaims.common.error;

import ca.galravik.mobileclaims.common.utils.Validate;

/**
 * The {@link ErrorInfoException} encapsulates a {@link ErrorInfo}.
 */

public class ErrorInfoException extends RuntimeException {

    /**
     * Unchecked, so an ErrorInfo can be thrown through code that does not declare it; the wrapped
     * value is never null.
     */
    private final ErrorInfo mErrorInfo;

    /**
     * Constructor.
     *
     * @param errorInfo Encapsulate the error info.
     */
    public ErrorInfoException(ErrorInfo errorInfo) {
        Validate.notNull(errorInfo);
        mErrorInfo = errorInfo;
    }

    /**
     * To get the {@link ErrorInfo}.
     *
     * @return The error info.
     */
    public ErrorInfo getErrorInfo() {
        return mErrorInfo;
    }
}
