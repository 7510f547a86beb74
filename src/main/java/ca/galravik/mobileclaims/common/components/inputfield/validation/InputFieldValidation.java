/*
 * Pairs a pass/fail check on field text with the string resource shown when the check fails.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import android.support.annotation.StringRes;

public interface InputFieldValidation {

    boolean hasValidInput(String input);

    @StringRes int getErrorMessageRes();
}
