/*
 * Marks input invalid when StringUtils.isNotEmpty rejects it, acting as the required-field check
 * that RegexInputFieldValidation leaves to a separate validator.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import android.support.annotation.StringRes;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.StringUtils;

public class EmptyInputFieldValidation implements InputFieldValidation {

    @Override
    public boolean hasValidInput(String input) {
        return StringUtils.isNotEmpty(input);
    }

    @StringRes
    @Override
    public int getErrorMessageRes() {
        return R.string.error_required_field;
    }
}
