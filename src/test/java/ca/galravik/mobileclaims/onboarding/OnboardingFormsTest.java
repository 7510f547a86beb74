/*
 * Drives the forgot-password and registration screens end to end against the ApiServer that
 * AppTestRule starts. Each test opens the login, taps a link and starts the next screen from the
 * intent the login made. It fills and submits that screen through Screens, waits for the screen to
 * finish and passes its result code back to the login. It then reads the dialog the login shows.
 * The same Intent object carries through from nextScreen to receiveResult, because it links the
 * result to the login's request.
 */
package ca.galravik.mobileclaims.onboarding;

import static ca.galravik.mobileclaims.onboarding.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.register.view.RegisterActivity;
import ca.galravik.mobileclaims.testing.AppTestRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingFormsTest {

    /**
     * A fresh ApiServer and AppManager are made for each test, so registrations and reset requests
     * made here do not carry into the other tests.
     */
    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Returns the intent the login started for a result. nextScreen removes it from the shadow's
     * queue, so the caller must keep this value for receiveResult later.
     */
    private static Intent openFromLogin(LoginActivity login, int linkId) {
        click(login.findViewById(linkId));
        return nextScreen(login);
    }

    @Test
    public void forgotPasswordSendsTheRequestAndTheLoginShowsTheEmailNotice() {
        LoginActivity login = LoginTest.startLogin();
        Intent intent = openFromLogin(login, R.id.activity_login_forgot_password_text_view);
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, intent);
        type(forgot, R.id.activity_forgot_password_group_number_input_field, "G1001");
        type(forgot, R.id.activity_forgot_password_certificate_number_input_field, "100234");
        type(forgot, R.id.activity_forgot_password_postal_code_input_field, "M5V 2T6");
        // pickDate takes a month that counts from 1, so 4 becomes DatePicker month 3 and the date
        // set is 13 April 1980.
        pickDate(forgot, R.id.activity_forgot_password_dob_input_field, 1980, 4, 13);
        // True only means the submit item was enabled and took the tap; the server's answer
        // arrives later, so the next assertion waits for the snack view.
        assertTrue(submit(forgot));
        // No member matches: the stand-in answers 404.
        assertEquals(string(R.string.benefithistory_empty_claim_list), snackMessage(forgot));

        // Only the day changes. The ApiServer's holder match needs the group, certificate, day of
        // birth and postal code to agree, so the date of birth alone decided the earlier 404.
        pickDate(forgot, R.id.activity_forgot_password_dob_input_field, 1980, 4, 12);
        assertTrue(submit(forgot));
        // The reply comes in over HTTP, off the main thread; waitUntil keeps idling the main
        // looper until the activity has called finish.
        waitUntil(forgot::isFinishing);
        // Robolectric does not carry a result between activities that were built separately, so
        // the result code is handed to the login by hand. The original intent is what lets the
        // shadow find the request code.
        shadowOf(login).receiveResult(intent, shadowOf(forgot).getResultCode(), null);
        assertEquals(string(R.string.forgotpassword_alert_body), dialogMessage(login));
    }

    /**
     * Starts RegisterActivity and fills every field with a value that passes. The user name "new_"
     * plus the certificate has only letters, digits and underscores, for example "new_100777".
     * "Welcome1!" has nine characters, above the ApiServer's minimum of eight, and does not
     * contain that name. The activity is returned unsubmitted so a test can overwrite fields.
     */
    private static RegisterActivity fillRegister(Intent intent, String certificate, String postalCode, int year, int month, int day) {
        RegisterActivity register = start(RegisterActivity.class, intent);
        type(register, R.id.activity_register_group_number_input_field, "G1001");
        type(register, R.id.activity_register_certificate_number_input_field, certificate);
        type(register, R.id.activity_register_postal_code_input_field, postalCode);
        pickDate(register, R.id.activity_register_dob_input_field, year, month, day);
        type(register, R.id.activity_register_user_name_input_field, "new_" + certificate);
        type(register, R.id.activity_register_email_input_field, certificate + "@mail.example");
        type(register, R.id.activity_register_password_input_field, "Welcome1!");
        type(register, R.id.activity_register_confirm_password_input_field, "Welcome1!");
        return register;
    }

    @Test
    public void registrationIsCheckedByTheFormThenSucceedsOrAwaitsApproval() {
        LoginActivity login = LoginTest.startLogin();
        Intent intent = openFromLogin(login, R.id.activity_login_register_text_view);
        // The postal code is given in lower case. The ApiServer compares postal codes ignoring
        // case and spaces, so it still matches the holder's record.
        RegisterActivity register = fillRegister(intent, "100777", "k1p 5g4", 1990, 9, 30);
        // These four calls replace valid values with bad ones. "sam.t" fails the name rule because
        // of the dot, and the confirmation differs from the password. The confirmation is typed
        // before the password, so it is checked when the focus moves to the password field,
        // against the "Welcome1!" already there.
        type(register, R.id.activity_register_user_name_input_field, "sam.t");
        type(register, R.id.activity_register_email_input_field, "sam@mail");
        type(register, R.id.activity_register_confirm_password_input_field, "Welcome2!");
        type(register, R.id.activity_register_password_input_field, "Welcome1!");
        // False means the submit item is disabled, so no request goes out while these errors
        // stand.
        assertFalse(submit(register));
        assertEquals(string(R.string.register_validation_email), error(register, R.id.activity_register_email_input_field));
        assertEquals(string(R.string.profile_changepassword_validation_confirm), error(register, R.id.activity_register_confirm_password_input_field));
        assertEquals(string(R.string.login_validation_username), error(register, R.id.activity_register_user_name_input_field));

        type(register, R.id.activity_register_email_input_field, "sam@mail.example");
        type(register, R.id.activity_register_confirm_password_input_field, "Welcome1!");
        type(register, R.id.activity_register_user_name_input_field, "sam_t");
        // With the three values corrected, the submit item takes the tap and the request is sent.
        assertTrue(submit(register));
        waitUntil(register::isFinishing);
        shadowOf(login).receiveResult(intent, shadowOf(register).getResultCode(), null);
        assertEquals(string(R.string.registeraccount_success_toast), dialogMessage(login));

        // A second registration needs a new login and a new request. It also needs a different
        // certificate, because the ApiServer refuses a holder whose record already has a user
        // name.
        login = LoginTest.startLogin();
        intent = openFromLogin(login, R.id.activity_login_register_text_view);
        register = fillRegister(intent, "100888", "K2P 1L4", 1985, 1, 15);
        assertTrue(submit(register));
        waitUntil(register::isFinishing);
        shadowOf(login).receiveResult(intent, shadowOf(register).getResultCode(), null);
        // The ApiServer marks a registration pending when either the data-wide flag or the
        // member's own registrationApprovalRequired is true. The first registration needed no
        // approval, so this certificate's record is the one that asks for it.
        assertEquals(string(R.string.login_registration_approval_required), dialogMessage(login));
    }
}
