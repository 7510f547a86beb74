/*
 * Base error for network calls that keeps two codes: a business code passed to ErrorInfo and a
 * network code such as an HTTP status. The public constructors both lead to one private
 * constructor: a network failure gets the NETWORK_ERROR business code, and a business error gets
 * network code SUCCESS. That constructor throws when the two would disagree, so a network error
 * always has a nonzero network code.
 */
package ca.galravik.mobileclaims.common.network.error;

import ca.galravik.mobileclaims.common.error.ErrorInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetworkErrorInfo extends ErrorInfo {

    /**
     * Either an HTTP status such as 404, one of the small local codes in Code, or 0 when the error
     * is a business error.
     */
    private final int mNetworkCode;

    public NetworkErrorInfo(int networkCode,
                            String developerMessage,
                            Object data) {
        // Network failures always carry the NETWORK_ERROR business code, so passing a network code
        // of 0 throws.
        this(Code.NETWORK_ERROR, networkCode, developerMessage, data);
    }

    public NetworkErrorInfo(@Type int errorCode, String developerMessage) {
        // Business errors carry network code SUCCESS and no data.
        this(errorCode, Code.SUCCESS, developerMessage, null);
    }

    private NetworkErrorInfo(@Type int errorCode,
                             int networkCode,
                             String developerMessage,
                             Object data) {
        super(errorCode, developerMessage, null, data);
        mNetworkCode = networkCode;

        // A network error must come with a failing network code
        if (errorCode == Code.NETWORK_ERROR
                && networkCode == Code.SUCCESS) {
            // Rejects a NETWORK_ERROR business code paired with network code 0, which would call
            // one result both a failure and a success.
            throw new RuntimeException(
                    "'Business domain error` cannot return `network error` " +
                            "while `network domain error` returns success at the same time");
        }
    }

    public int getNetworkCode() {
        return mNetworkCode;
    }

    /**
     * Both 204 and 404 count as not found; any other network code, including 0 for business
     * errors, returns false.
     */
    public boolean isNotFound() {
        int code = getNetworkCode();
        return code == Code.NOT_FOUND_204
                || code == Code.NOT_FOUND_404;
    }

    @Override
    public int getCode() {
        return super.getCode();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public interface Code {
        int SUCCESS = 0;
        int UNKNOWN = 1;
        int INACTIVE_NETWORK = 2;
        int REQUEST_TIMEOUT = 3;
        int INTERNAL_SERVER_ERROR_500 = 500;
        int UNAUTHORIZED_401 = 401;
        int NOT_FOUND_204 = 204;
        int NOT_FOUND_404 = 404;
        int BAD_REQUEST_400 = 400;
        /**
         * Business code marking an error that came from the network layer rather than from the
         * business domain.
         */
        int NETWORK_ERROR = -920514;
    }
}
