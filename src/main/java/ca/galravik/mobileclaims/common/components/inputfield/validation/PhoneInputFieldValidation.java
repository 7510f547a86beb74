/*
 * Accepts ten-digit phone numbers with an optional "+1" prefix, either with a parenthesized area
 * code, "(416) 555-1234", or without one, "+1 416-555-1234".
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import ca.galravik.mobileclaims.R;

public class PhoneInputFieldValidation extends RegexInputFieldValidation{

    @Override
    public int getErrorMessageRes() {
        return R.string.validation_phone_number;
    }

    @Override
    protected String getRegexExpression() {
        return "\\([+]?[1]?[ -]?\\d{3}\\)[ -]?\\d{3}[ -]?\\d{4}$|^[+]?[1]?[ -]?\\d{3}[ -]?\\d{3}[ -]?\\d{4}$";
    }
}
