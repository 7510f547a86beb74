package ca.galravik.mobileclaims.common.components.inputfield.validation;

import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.Validate;

import java.util.regex.Pattern;

public abstract class RegexInputFieldValidation implements InputFieldValidation {

    /**
     * The pattern is compiled lazily on first use and cached for the lifetime of this instance.
     */
    private Pattern mPattern;

    @Override
    public boolean hasValidInput(String input) {

        if (mPattern == null) {
            String regexExpression = getRegexExpression();
            // A subclass that returns an empty expression fails here instead of compiling a
            // pattern that matches only empty input.
            Validate.notEmpty(regexExpression);
            mPattern = Pattern.compile(regexExpression);
        }

        // We don't check if this is a required field in here. That should be done before hand with a required validation. We will check if the input matches if its not empty.
        if (StringUtils.isNotEmpty(input)) {
            return mPattern.matcher(input).matches();
        }
        // An empty or null input counts as valid, so a required field must also be checked with
        // EmptyInputFieldValidation.
        return true;

    }


    protected abstract String getRegexExpression();
}
