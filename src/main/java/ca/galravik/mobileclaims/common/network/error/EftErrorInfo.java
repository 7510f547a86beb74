/*
 * Describes a failure from the bank transfer details service, by an EFT business code or by a
 * network code; both paths run through NetworkErrorInfo's rules.
 */
package ca.galravik.mobileclaims.common.network.error;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EftErrorInfo extends NetworkErrorInfo {

    public EftErrorInfo(@Type int errorCode, String developerMessage) {
        super(errorCode, developerMessage);
    }

    public EftErrorInfo(int networkCode,
                               String developerMessage,
                               Object data) {
        super(networkCode, developerMessage, data);
    }

    @Override
    @Type
    public int getCode() {
        return super.getCode();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Business codes for the two-argument constructor.
     */
    public interface Code {
        int UNKNOWN_ERROR = 1;
        int INVALID_BANK_CODE = 2;
    }
}
