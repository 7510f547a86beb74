/*
 * Follows the screens that the login screen opens before the dashboard, using the shared helpers
 * in Screens. The login screen starts each follow-up screen. The test starts it from the intent
 * found with next, drives its form, then feeds its result code back to the login screen with
 * finishedWith, which makes the login screen open the next one. The intent array lets next hand
 * the intent it found back to the caller, because finishedWith needs it as the request that the
 * result answers. The last test opens the direct deposit and change-password screens from a plain
 * logged-in session.
 */
package ca.galravik.mobileclaims.onboarding;

import static ca.galravik.mobileclaims.onboarding.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.onboarding.changepassword.view.ChangePasswordActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.tempaccount.view.TempAccountRegisterActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;
import ca.galravik.mobileclaims.testing.AppTestRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the login screen leads to before the dashboard: a new password, an account made from a
 * temporary one, the terms of use and the direct deposit details.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSetupTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Waits for the screen the login screen opens next, checks it, and starts it.
     */
    private static <A extends Activity> A next(LoginActivity login, Class<A> type, Intent[] intent) {
        // The one-element array is filled with the started intent, which lets the caller reuse it
        // when the screen finishes.
        intent[0] = nextScreen(login);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return start(type, intent[0]);
    }

    private static void finishedWith(LoginActivity login, Activity screen, Intent intent) {
        // Only the result code is passed back, with no data, so the login screen's choice of next
        // screen depends on the code alone.
        waitUntil(screen::isFinishing);
        shadowOf(login).receiveResult(intent, shadowOf(screen).getResultCode(), null);
    }

    @Test
    public void aTemporaryPasswordIsChangedFirst() {
        LoginActivity login = LoginTest.startLogin();
        LoginTest.logIn(login, "resetuser", "Reset2024");
        Intent[] intent = new Intent[1];
        ChangePasswordActivity change = next(login, ChangePasswordActivity.class, intent);
        type(change, R.id.activity_change_password_current_password_input_field, "Reset2024");
        type(change, R.id.activity_change_password_new_password_input_field, "Xresetuser1!");
        type(change, R.id.activity_change_password_confirm_password_input_field, "Xresetuser1!");
        // The form's own check stops "Xresetuser1!" and puts the password rule message on the
        // new-password field, while "Renewed2025!" is accepted.
        assertFalse(submit(change));
        assertEquals(string(R.string.profile_changepassword_validation_password),
                error(change, R.id.activity_change_password_new_password_input_field));

        type(change, R.id.activity_change_password_new_password_input_field, "Renewed2025!");
        type(change, R.id.activity_change_password_confirm_password_input_field, "Renewed2025!");
        type(change, R.id.activity_change_password_current_password_input_field, "Reset2024");
        assertTrue(submit(change));
        finishedWith(login, change, intent[0]);

        // The new session goes on to the terms of use; the new password is the one that counts.
        next(login, TermsOfUseActivity.class, intent);
        login = LoginTest.startLogin();
        LoginTest.logIn(login, "resetuser", "Renewed2025!");
        next(login, TermsOfUseActivity.class, intent);
    }

    @Test
    public void aTemporaryAccountIsRegisteredThenTermsAndDirectDepositLeadToTheDashboard() {
        LoginActivity login = LoginTest.startLogin();
        LoginTest.logIn(login, "T-200345", "Temp2024");
        Intent[] intent = new Intent[1];
        TempAccountRegisterActivity register = next(login, TempAccountRegisterActivity.class, intent);
        type(register, R.id.activity_temp_account_register_password_input_field, "Alexpass1!");
        type(register, R.id.activity_temp_account_register_confirm_password_input_field, "Alexpass1!");
        type(register, R.id.activity_temp_account_register_user_name_input_field, "alex_m");
        type(register, R.id.activity_temp_account_register_email_input_field, "alex@mail.example");
        type(register, R.id.activity_temp_account_register_postal_code_input_field, "H2X 1Y4");
        pickDate(register, R.id.activity_temp_account_register_dob_input_field, 1992, 11, 3);
        assertTrue(submit(register));
        // Finishing registration brings the terms screen, and accepting it brings the direct
        // deposit form.
        finishedWith(login, register, intent[0]);

        finishedWith(login, accept(next(login, TermsOfUseActivity.class, intent)), intent[0]);

        // T-200345 has no banking details on file.
        DirectDepositActivity deposit = next(login, DirectDepositActivity.class, intent);
        type(deposit, R.id.activity_direct_deposit_transit_number_input_field, "12");
        type(deposit, R.id.activity_direct_deposit_bank_code_input_field, "999");
        type(deposit, R.id.activity_direct_deposit_account_number_input_field, "7654321");
        // A two-digit transit number fails the local check, so nothing is sent and the error sits
        // on the transit field.
        assertFalse(submit(deposit));
        assertEquals(string(R.string.bank_update_transit_number_invalid_value),
                error(deposit, R.id.activity_direct_deposit_transit_number_input_field));
        type(deposit, R.id.activity_direct_deposit_transit_number_input_field, "00452");
        // "00452" passes locally and the form is sent, but the server refuses bank code 999 and
        // the reply shows as a snackbar. With code 004 the form goes through and the screen
        // finishes.
        assertTrue(submit(deposit));
        assertEquals(string(R.string.bank_update_bank_code_invalid), snackMessage(deposit));
        type(deposit, R.id.activity_direct_deposit_bank_code_input_field, "004");
        assertTrue(submit(deposit));
        finishedWith(login, deposit, intent[0]);

        // With every step done, the login screen hands over to the main screen.
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    private static TermsOfUseActivity accept(TermsOfUseActivity terms) {
        // The accept handler is called directly, and the same screen is returned so finishedWith
        // can wait for it to finish.
        terms.onClickAcceptButton();
        return terms;
    }

    @Test
    public void myProfileOpensTheDirectDepositDetailsAndAccountInfoTheChangeOfPassword() {
        LoginTest.logInAndAcceptTerms();

        DirectDepositActivity deposit = start(DirectDepositActivity.class,
                DirectDepositActivity.createStartIntent(RuntimeEnvironment.getApplication()));
        InputField account = deposit.findViewById(R.id.activity_direct_deposit_account_number_input_field);
        // The stored account number fills in after the screen starts, so the field is polled until
        // it reads 1234567.
        waitUntil(() -> account.getInputText().equals("1234567"));

        AppCompatActivity change = start(ChangePasswordActivity.class,
                ChangePasswordActivity.createStartIntent(RuntimeEnvironment.getApplication(), true));
        // Opening change-password with true turns on the home-as-up display option in the action
        // bar.
        assertTrue((change.getSupportActionBar().getDisplayOptions() & android.support.v7.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }
}
