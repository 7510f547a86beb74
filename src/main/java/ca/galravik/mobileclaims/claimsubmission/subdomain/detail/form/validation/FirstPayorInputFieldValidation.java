/*
 * Checks that the entered amount is no more than the total of several payor currency fields. Until
 * every payor field holds text the check passes. Once all are filled, the entered value must be
 * non-empty and must not exceed their sum.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class FirstPayorInputFieldValidation implements InputFieldValidation {

    private final List<CurrencyInputField> mList;

    public FirstPayorInputFieldValidation(CurrencyInputField... payorInputs) {
        mList = Arrays.asList(payorInputs);
    }

    @Override
    public boolean hasValidInput(String value) {
        // Float accumulator. With no fields given, the total stays 0, so only an amount of 0 or
        // less can pass.
        float totalInsuranceBenefitsPaid = 0;
        for (CurrencyInputField currencyInputField : mList) {
            // Returns at the first empty field, before any sum is complete.
            if (currencyInputField.getInputText().isEmpty()) {
                return true;
            } else {
                totalInsuranceBenefitsPaid += currencyInputField.getInputTextAmount();
            }
        }
        // Payor fields of 30 and 20 give a total of 50. A value of "45" passes and "60" fails; an
        // empty value always fails here.
        return !value.isEmpty() && StringUtils.convertCurrency(value) <= totalInsuranceBenefitsPaid;
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.error_payor_amount_too_low;
    }
}
