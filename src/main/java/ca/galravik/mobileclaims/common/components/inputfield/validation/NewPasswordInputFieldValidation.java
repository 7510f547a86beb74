/*
 * Checks new passwords: hasValidInput applies the inherited full-pattern match, while the separate
 * rule checks feed a weighted score from totalProgressCount.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import android.support.annotation.StringRes;
import android.util.Log;

import ca.galravik.mobileclaims.R;

public class NewPasswordInputFieldValidation extends RegexInputFieldValidation implements INewPasswordValidation {

    /**
     * Each rule uses String.matches, which must match the whole string, hence the surrounding .*;
     * s must be non-null.
     */
    @Override
    public boolean hasNotEmpty(String s) {
        return s.matches(".+");
    }

    @Override
    public boolean hasMinLength(String s) {
        return s.matches("^(.{8,})");
    }

    @Override
    public boolean hasCapitalAlphabet(String s) {
        return s.matches(".*[A-Z]+.*");
    }

    @Override
    public boolean hasOneNumber(String s) {
        return s.matches(".*[\\d]+.*");
    }

    @Override
    public boolean hasSpecialCharacter(String s) {
        return s.matches(".*[\\\\!@#`~$%^&*()_+\\-=\\[\\]{};':\"\\|,.<>\\/?].*");
    }

    @Override
    public boolean hasNotUserName(String s) {
        return s.matches("^(.{8,})");
    }

    @Override
    protected String getRegexExpression() {
        // Lookaheads require a capital, a digit, a listed special character and eight or more
        // characters; only letters, digits and those specials are allowed, so any space fails.
        return "^(?=.*[A-Z])(?=.*\\d)(?=.*[\\\\!@#`~$%^&*()_+\\-=\\[\\]{};':\"\\|,.<>\\/?])(?=.{8,})[A-Za-z\\d\\\\!@#`~$%^&*()_+\\-=\\[\\]{};':\"\\|,.<>\\/?]{1,}$";
    }

    @StringRes
    @Override
    public int getErrorMessageRes() {
        return R.string.profile_changepassword_validation_password;
    }

    @Override
    public int totalProgressCount(String s) {
        // Weights total 100: length, capital and digit add 20 each and a special character adds
        // 40, so "Abcdefg1" scores 60.
        int count = 0;
        if (hasMinLength(s)) {
            count += 20;
        }
        if (hasCapitalAlphabet(s)) {
            count += 20;
        }
        if (hasOneNumber(s)) {
            count += 20;
        }
        if (hasSpecialCharacter(s)) {
            count += 40;
        }
        Log.d("New Password Input ", "totalProgressCount: " + count);
        return count;
    }
}
