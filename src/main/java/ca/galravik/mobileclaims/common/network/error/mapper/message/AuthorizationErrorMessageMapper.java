/*
 * Chooses the string resource shown for an authorization failure: two authorization codes get
 * their own messages, and every other code falls back to the network-level mapping in the parent.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.message;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.network.error.AuthorizationErrorInfo;

public class AuthorizationErrorMessageMapper extends NetworkErrorMessageMapper<AuthorizationErrorInfo> {

    @Override
    public int getMessage(AuthorizationErrorInfo errorInfo) {
        // The authorization code is matched first; the parent looks at the network code only in
        // the default branch.
        switch (errorInfo.getCode()) {
            case AuthorizationErrorInfo.Code.INVALID_CREDENTIALS:
                return R.string.error_authorization_invalid_credential;
            case AuthorizationErrorInfo.Code.ACCOUNT_LOCKED_ERROR:
                return R.string.account_locked_message;
            default:
                return super.getMessage(errorInfo);
        }
    }

}
