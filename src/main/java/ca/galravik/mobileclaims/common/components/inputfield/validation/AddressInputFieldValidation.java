/*
 * Accepts any address input, empty included; because it never fails, the error message resource it
 * returns is just 0.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import android.support.annotation.StringRes;

public class AddressInputFieldValidation implements InputFieldValidation {

    @Override
    public boolean hasValidInput(String input) {
        return true;
    }

    @StringRes
    @Override
    public int getErrorMessageRes() {
        return 0;
    }
}
