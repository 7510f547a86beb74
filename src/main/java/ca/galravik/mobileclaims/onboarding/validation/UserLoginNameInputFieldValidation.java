/*
 * Accepts a login name of one or more letters, digits or underscores: "john_99" matches, while
 * "john.doe" or an empty string does not.
 */
package ca.galravik.mobileclaims.onboarding.validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.validation.RegexInputFieldValidation;

public class UserLoginNameInputFieldValidation extends RegexInputFieldValidation {

    @Override
    public int getErrorMessageRes() {
        return R.string.login_validation_username;
    }

    @Override
    protected String getRegexExpression() {
        // allow letters, digits and underscores only for user login name
        return "^[\\w\\d]{1,}$";
    }

}
