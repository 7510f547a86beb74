/*
 * Accepts certificate numbers of one or more word characters (letters, digits, underscore), so
 * "AB_123" passes while "AB-123" fails on the hyphen.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import android.support.annotation.StringRes;

import ca.galravik.mobileclaims.R;

public class CertificateNumberInputFieldValidation extends RegexInputFieldValidation {


    @Override
    protected String getRegexExpression() {
        return "^[\\w\\d]{1,}$";
    }

    @StringRes
    @Override
    public int getErrorMessageRes() {
        return R.string.register_validation_certificatenumber;

    }
}
