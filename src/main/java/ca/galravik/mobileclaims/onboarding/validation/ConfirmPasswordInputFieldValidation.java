/*
 * Checks that a confirm-password entry matches the current text of another password field, which
 * is read each time validation runs.
 */
package ca.galravik.mobileclaims.onboarding.validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.utils.StringUtils;

public class ConfirmPasswordInputFieldValidation implements InputFieldValidation {

    private final InputField mOriginalPasswordInputField;

    public ConfirmPasswordInputFieldValidation(InputField originalPasswordInputField) {
        mOriginalPasswordInputField = originalPasswordInputField;
    }

    @Override
    public boolean hasValidInput(String input) {
        // Empty input counts as valid. Otherwise the match is exact and case-sensitive, so
        // "Secret1" against "secret1" fails.
        if (StringUtils.isNotEmpty(input)) {
            return input.equals(mOriginalPasswordInputField.getInputText());
        }
        return true;
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.profile_changepassword_validation_confirm;
    }

}
