package ca.galravik.mobileclaims.onboarding;

import static ca.galravik.mobileclaims.onboarding.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    private static Intent openFromLogin(LoginActivity login, int linkId) {
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(linkId).performClick();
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
        pickDate(forgot, R.id.activity_forgot_password_dob_input_field, 1980, 4, 13);
        assertTrue(submit(forgot));
        // No member matches: the stand-in answers 404.
        assertEquals(string(R.string.benefithistory_empty_claim_list), snackMessage(forgot));

        pickDate(forgot, R.id.activity_forgot_password_dob_input_field, 1980, 4, 12);
        assertTrue(submit(forgot));
        waitUntil(forgot::isFinishing);
        shadowOf(login).receiveResult(intent, shadowOf(forgot).getResultCode(), null);
        assertEquals(string(R.string.forgotpassword_alert_body), dialogMessage(login));
    }
}
