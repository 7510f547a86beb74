/*
 * Error info for the generic case, whose only allowed code is UNKNOWN; each constructor hands its
 * arguments straight to the matching ErrorInfo constructor.
 */
package ca.galravik.mobileclaims.common.error;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DefaultErrorInfo extends ErrorInfo {

    public interface Code {
        int UNKNOWN = 1;
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time; it only lets lint flag int
     * codes outside Code.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @IntDef({Code.UNKNOWN})
    public @interface Type {
    }

    public DefaultErrorInfo(@Type int errorCode, String developerMessage) {
        super(errorCode, developerMessage);
    }

    public DefaultErrorInfo(@Type int errorCode,
                            String developerMessage,
                            ErrorInfo internalErrorInfo) {
        super(errorCode, developerMessage, internalErrorInfo);
    }

    public DefaultErrorInfo(@Type int errorCode, ErrorInfo errorInfo) {
        super(errorCode, errorInfo);
    }

    public DefaultErrorInfo(@Type int errorCode,
                            String developerMessage,
                            ErrorInfo internalErrorInfo,
                            Object errorData) {
        super(errorCode, developerMessage, internalErrorInfo, errorData);
    }

    @Override
    @Type
    public int getCode() {
        //noinspection ResourceType
        return super.getCode();
    }
}
