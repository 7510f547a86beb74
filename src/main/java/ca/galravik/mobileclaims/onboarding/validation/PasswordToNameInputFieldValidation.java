/*
 * Rejects a password that contains a name. The name comes either from another input field, read
 * when validation runs, or from a fixed string given at construction.
 */
package ca.galravik.mobileclaims.onboarding.validation;

import android.text.TextUtils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.Validate;

public class PasswordToNameInputFieldValidation implements InputFieldValidation {

    /**
     * Exactly one of the two name sources is set; the other stays null.
     */
    private final InputField mNameInputField;
    private final String mName;

    public PasswordToNameInputFieldValidation(InputField nameInputField) {
        Validate.notNull(nameInputField);
        mNameInputField = nameInputField;
        mName = null;
    }

    public PasswordToNameInputFieldValidation(String name) {
        Validate.notEmpty(name);
        mName = name;
        mNameInputField = null;
    }

    @Override
    public boolean hasValidInput(String input) {

        if (StringUtils.isNotEmpty(input)) {
            // A field with empty text falls through to mName, which is null in this mode, so the
            // input passes.
            if (mNameInputField != null && StringUtils.isNotEmpty(mNameInputField.getInputText())) {
                // The substring match is case-sensitive: with the name "anna", "xanna1" fails but
                // "Anna1" passes.
                return !input.contains(mNameInputField.getInputText());
            } else if (!TextUtils.isEmpty(mName)) {
                return !input.contains(mName);
            }
        }

        return true;
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.profile_changepassword_validation_password;
    }

}
