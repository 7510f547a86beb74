package ca.galravik.mobileclaims.common.components.inputfield.validation;

import android.support.annotation.StringRes;

import ca.galravik.mobileclaims.R;

public class EmailInputFieldValidation extends RegexInputFieldValidation {

    public EmailInputFieldValidation() {
        super();
    }

    @Override
    protected String getRegexExpression() {
        return "^.*@.*\\..*[a-z]$";
    }

    @StringRes
    @Override
    public int getErrorMessageRes() {
        return R.string.register_validation_email;
    }
}
