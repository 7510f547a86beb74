/*
 * Requires a transit number of exactly five digits, so "12345" passes and "1234" fails; empty
 * input is left to a separate required-field check.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import android.support.annotation.StringRes;

import ca.galravik.mobileclaims.R;

public class BankTransitNumberInputFieldValidation extends RegexInputFieldValidation {

    @Override
    protected String getRegexExpression() {
        return "^[0-9]{5}$";
    }

    @StringRes @Override public int getErrorMessageRes() {
        return R.string.bank_update_transit_number_invalid_value;
    }
}
