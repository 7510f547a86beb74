/*
 * Describes a failed account registration or password change. Business codes from Code go to the
 * two-argument constructor, and raw network failures go to the three-argument one, which
 * NetworkErrorInfo records under its network-error business code.
 */
package ca.galravik.mobileclaims.common.network.error;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BadAccountRegistrationRequestErrorInfo extends NetworkErrorInfo {

    /**
     * Per NetworkErrorInfo, a network code of 0 throws here.
     */
    public BadAccountRegistrationRequestErrorInfo(int networkCode,
                                               String developerMessage,
                                               Object data) {
        super(networkCode, developerMessage, data);
    }

    public BadAccountRegistrationRequestErrorInfo(@Type int errorCode, String developerMessage) {
        super(errorCode, developerMessage);
    }

    @Override
    @Type
    public int getCode() {
        return super.getCode();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public interface Code {
        int MISSING_REQUIRED_FIELDS = 1;
        int USERNAME_EXISTS = 2;
        int ACCOUNT_EXISTS = 3;
        int INVALID_PASSWORD = 4;
        int EXISTING_RECORD_NOT_FOUND = 5;
        int CURRENT_PASSWORD_REQUIRED = 6;
        int CURRENT_PASSWORD_INCORRECT = 7;
    }
}
