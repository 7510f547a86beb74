/*
 * Accepts group numbers of one or more letters, digits or underscores, using the same pattern as
 * certificate numbers; empty input passes the inherited check.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import android.support.annotation.StringRes;

import ca.galravik.mobileclaims.R;

public class GroupNumberInputFieldValidation extends RegexInputFieldValidation {


    @Override
    protected String getRegexExpression() {
        return "^[\\w\\d]{1,}$";
    }

    @StringRes
    @Override
    public int getErrorMessageRes() {
        return R.string.register_validation_groupnumber;
    }
}
