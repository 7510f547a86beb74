/*
 * Builds an AuthorizationErrorInfo from a parsed AuthorizationError body. When the body does not
 * parse, it uses the network code that the base mapper derives from the HTTP status.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.object;

import ca.galravik.mobileclaims.common.network.error.AuthorizationErrorInfo;

import com.dalrirex.health.api.swagger.models.AuthorizationError;

public class AuthorizationErrorInfoMapper extends NetworkErrorInfoMapper<AuthorizationErrorInfo, AuthorizationError> {

    public AuthorizationErrorInfoMapper() {
        super(AuthorizationError.class);
    }

    @Override
    protected AuthorizationErrorInfo convert(AuthorizationError error) {
        // The url from the body is kept only for WRONG_PROVIDER_APPLICATION; for any other code
        // the info gets null.
        String url = null;
        if (error.getCode() == AuthorizationErrorInfo.Code.WRONG_PROVIDER_APPLICATION) {
            url = error.getUrl();
        }
        return new AuthorizationErrorInfo(error.getCode(), url, "server error");
    }

    @Override
    public AuthorizationErrorInfo convert(int networkErrorCode, Object errorData) {
        return new AuthorizationErrorInfo(networkErrorCode, "network error", errorData);
    }

}
