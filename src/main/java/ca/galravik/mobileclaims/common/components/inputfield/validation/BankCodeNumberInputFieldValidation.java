/*
 * Requires a bank code of exactly three digits: "001" passes, while "01" or "0a1" fails; empty
 * input is accepted by the inherited regex check.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import android.support.annotation.StringRes;

import ca.galravik.mobileclaims.R;

public class BankCodeNumberInputFieldValidation extends RegexInputFieldValidation {


    @Override
    protected String getRegexExpression() {
        return "^[0-9]{3}$";
    }

    @StringRes @Override public int getErrorMessageRes() {
        return R.string.bank_update_bank_code_invalid_value;
    }
}
