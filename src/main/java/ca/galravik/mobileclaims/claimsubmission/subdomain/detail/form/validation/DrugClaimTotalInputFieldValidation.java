/*
 * Checks that the amount in the first of two currency fields is no more than the amount in the
 * second, and passes while either field is still empty. The validated value itself is ignored; the
 * result depends only on the fields given to the constructor.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.utils.StringUtils;

public class DrugClaimTotalInputFieldValidation implements InputFieldValidation {

    private final CurrencyInputField[] mList;

    /**
     * Fields are compared by position, so the first argument must be the amount that may not
     * exceed the second.
     */
    public DrugClaimTotalInputFieldValidation(CurrencyInputField... drugAmountInputs) {
        this.mList = drugAmountInputs;
    }

    @Override
    public boolean hasValidInput(String value) {
        // At least two fields are needed, or indexing throws; any fields after the second are
        // never read.
        String firstInputText = mList[0].getInputText();
        String secondInputText = mList[1].getInputText();
        // An empty field passes, so that only the field's own required-field check can flag it.
        // With "12.50" against "10.00" the check fails; with "10.00" against "12.50" it passes.
        if (firstInputText.isEmpty() || secondInputText.isEmpty()) {
            return true;
        } else {
            return StringUtils.convertCurrency(firstInputText) <=
                    StringUtils.convertCurrency(secondInputText);
        }
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.claimsubmission_detailsdrug_claimtotal_validation;
    }
}
