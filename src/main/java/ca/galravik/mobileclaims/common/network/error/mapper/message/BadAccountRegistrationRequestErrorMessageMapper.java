/*
 * Turns an account registration rejection into a string resource id. The domain code is matched
 * against seven registration codes, each with its own message. Anything unmatched is handed to
 * NetworkErrorMessageMapper, which decides by the network code instead.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.message;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.network.error.BadAccountRegistrationRequestErrorInfo;

public class BadAccountRegistrationRequestErrorMessageMapper extends NetworkErrorMessageMapper<BadAccountRegistrationRequestErrorInfo> {

    @Override
    public int getMessage(BadAccountRegistrationRequestErrorInfo errorInfo) {
        // When the info was built by BadAccountRegistrationRequestErrorInfoMapper from a parsed
        // body, this is the first code in the server's list, or -1 if the list was null or empty.
        switch (errorInfo.getCode()) {
            case BadAccountRegistrationRequestErrorInfo.Code.MISSING_REQUIRED_FIELDS:
                return R.string.register_validation_invalidmodelstate;
            case BadAccountRegistrationRequestErrorInfo.Code.USERNAME_EXISTS:
                return R.string.register_validation_usernameexists; // Username already exists
            case BadAccountRegistrationRequestErrorInfo.Code.ACCOUNT_EXISTS:
                return R.string.register_validation_accountexists; // Account already exists
            case BadAccountRegistrationRequestErrorInfo.Code.INVALID_PASSWORD:
                return R.string.register_validation_invalidpassword; // Invalid password
            case BadAccountRegistrationRequestErrorInfo.Code.EXISTING_RECORD_NOT_FOUND:
                return R.string.register_validation_existingrecordnotfound;
            case BadAccountRegistrationRequestErrorInfo.Code.CURRENT_PASSWORD_REQUIRED:
                return R.string.register_validation_currentpasswordrequired; // Current password required
            case BadAccountRegistrationRequestErrorInfo.Code.CURRENT_PASSWORD_INCORRECT:
                return R.string.register_validation_currentpasswordincorrect; // Current password incorrect
            // Unmatched codes get the message that the parent chooses from the info's network
            // code.
            default:
                return super.getMessage(errorInfo);
        }
    }

}
