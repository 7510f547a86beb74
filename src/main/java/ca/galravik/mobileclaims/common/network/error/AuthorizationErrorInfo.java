/*
 * Describes an authorization failure, optionally carrying the redirect URI used when the account
 * belongs to another provider application. The business-code constructor stores that URI; the
 * network-code constructor leaves it null and defers to NetworkErrorInfo. The Code values are the
 * business codes, and the source-retained @Type annotation marks the ints meant to hold them, with
 * no check at runtime.
 */
package ca.galravik.mobileclaims.common.network.error;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AuthorizationErrorInfo extends NetworkErrorInfo {

    private final String mWrongProviderAppRedirectUri;

    public AuthorizationErrorInfo(@Type int errorCode,
                                  String wrongProviderAppRedirectUri,
                                  String developerMessage){
        super(errorCode, developerMessage);
        mWrongProviderAppRedirectUri = wrongProviderAppRedirectUri;
    }

    /**
     * Used for network-level failures, so the redirect URI is always null here.
     */
    public AuthorizationErrorInfo(int networkCode,
                                  String developerMessage,
                                  Object data){
        super(networkCode, developerMessage, data);
        mWrongProviderAppRedirectUri = null;
    }

    @Override
    @Type
    public int getCode(){
        return super.getCode();
    }

    public String getWrongProviderAppRedirectUri(){
        return mWrongProviderAppRedirectUri;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public interface Code {
        int INVALID_CREDENTIALS = 3;
        int ACCOUNT_APPROVAL_PENDING = 5;
        int WRONG_PROVIDER_APPLICATION = 6;
        int ACCOUNT_LOCKED_ERROR = 7;
        int CLAIMANT_REQUEST_ERROR = 1000;
    }
}
