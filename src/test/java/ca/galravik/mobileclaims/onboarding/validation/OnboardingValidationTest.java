/*
 * Tests three input validators on their own, outside any screen. field builds a bare InputField on
 * the application context, so a validator that reads another field can be given one whose text the
 * test then changes.
 */
package ca.galravik.mobileclaims.onboarding.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingValidationTest {

    private static InputField field(String text) {
        InputField field = new InputField(RuntimeEnvironment.getApplication());
        field.setText(text);
        return field;
    }

    @Test
    public void userNameTakesLettersDigitsAndUnderscoresOnly() {
        UserLoginNameInputFieldValidation validation = new UserLoginNameInputFieldValidation();
        // Digits and underscores pass; a dot or a space makes the name invalid.
        assertTrue(validation.hasValidInput("j_smith2"));
        assertFalse(validation.hasValidInput("j.smith"));
        assertFalse(validation.hasValidInput("j smith"));
    }

    @Test
    public void confirmationMustEqualThePasswordAsItIsNow() {
        InputField password = field("Secret1!");
        ConfirmPasswordInputFieldValidation validation = new ConfirmPasswordInputFieldValidation(password);
        assertTrue(validation.hasValidInput("Secret1!"));
        assertFalse(validation.hasValidInput("Secret1"));
        // The validator reads the password field's current text on each call, so after this change
        // the shorter value is the one that matches.
        password.setText("Secret1");
        assertTrue(validation.hasValidInput("Secret1"));
    }

    @Test
    public void passwordMayNotContainTheName() {
        assertFalse(new PasswordToNameInputFieldValidation("jsmith").hasValidInput("Xjsmith1!"));
        // The upper-case form of the name passes, so the name check is case-sensitive.
        assertTrue(new PasswordToNameInputFieldValidation("jsmith").hasValidInput("JSMITH1!x"));
        InputField name = field("alex");
        PasswordToNameInputFieldValidation fromField = new PasswordToNameInputFieldValidation(name);
        assertFalse(fromField.hasValidInput("alex2024!"));
        // The name is read from the field on each call, so clearing the field lifts the
        // restriction for the same validator.
        name.setText("");
        assertTrue(fromField.hasValidInput("alex2024!"));
    }
}
