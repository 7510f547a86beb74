/*
 * Accepts bank account numbers of one to twelve digits, so "0012345" passes and the 13-digit
 * "1234567890123" fails; empty input passes the inherited regex check.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import android.support.annotation.StringRes;

import ca.galravik.mobileclaims.R;

public class BankAccountNumberInputFieldValidation extends RegexInputFieldValidation {

    @Override
    protected String getRegexExpression() {
        return "^[0-9]{1,12}$";
    }

    @StringRes
    @Override
    public int getErrorMessageRes() {
        return R.string.bank_update_account_number_invalid_value;
    }
}
