/*
 * Accepts an amount only when it converts to a currency value greater than zero.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.utils.StringUtils;

public class PayAmountInputFieldValidation implements InputFieldValidation {

    @Override
    public boolean hasValidInput(String value) {
        // Any exception from the conversion counts as invalid, as does "0".
        try {
            return StringUtils.convertCurrency(value) > 0;
        } catch (Exception exe) {
            return false;
        }
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.error_required_field;
    }
}
