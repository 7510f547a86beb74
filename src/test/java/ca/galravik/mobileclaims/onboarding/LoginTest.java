/*
 * Tests the login screen's outcomes: a password login through the terms of use, refused logins,
 * the offer of fingerprint login after a first login, and a fingerprint login that uses the stored
 * refresh token. The shared helpers start the login screen, fill and send its form, and answer the
 * terms screen by feeding RESULT_OK back to the login screen without running it. Other test
 * classes in the package reuse them. Fingerprint hardware is faked through Robolectric's
 * fingerprint manager shadow, which must be set before the login screen is started so the screen
 * sees an enrolled print.
 */
package ca.galravik.mobileclaims.onboarding;

import static ca.galravik.mobileclaims.onboarding.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.components.dialog.FingerprintAuthenticationDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;
import ca.galravik.mobileclaims.testing.AppTestRule;
import ca.galravik.mobileclaims.user.UserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    static LoginActivity startLogin() {
        return start(LoginActivity.class, LoginActivity.createStartIntent(RuntimeEnvironment.getApplication()));
    }

    /**
     * Sends the form with whatever is typed, empty strings included, so validation and server
     * refusals can be checked through the same path.
     */
    static void logIn(LoginActivity login, String userName, String password) {
        type(login, R.id.activity_login_username_input_field, userName);
        type(login, R.id.activity_login_password_input_field, password);
        click(login.findViewById(R.id.activity_login_login_button));
    }

    /**
     * Logs jsmith in and accepts the terms of use, as a first login on the device does; the
     * dashboard follows.
     */
    static void logInAndAcceptTerms() {
        LoginActivity login = startLogin();
        logIn(login, "jsmith", "Password1!");
        Intent terms = nextScreen(login);
        assertEquals(TermsOfUseActivity.class.getName(), terms.getComponent().getClassName());
        // RESULT_OK is fed back for the terms intent, so the login screen acts as if the terms
        // were accepted without the terms screen running.
        shadowOf(login).receiveResult(terms, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void passwordLoginLeadsThroughTheTermsOfUseToTheDashboardAndTheUserNameIsKept() {
        logInAndAcceptTerms();

        // A fresh login screen pre-fills the user name from the last successful login.
        assertEquals("jsmith", ((InputField) startLogin().findViewById(R.id.activity_login_username_input_field)).getInputText());
    }

    @Test
    public void refusedLoginsShowWhyAndAnEmptyFormIsNotSent() {
        LoginActivity form = startLogin();
        // Both empty fields get the required-field error.
        logIn(form, "", "");
        assertEquals(string(R.string.error_required_field), error(form, R.id.activity_login_username_input_field));
        assertEquals(string(R.string.error_required_field), error(form, R.id.activity_login_password_input_field));

        logIn(form, "jsmith", "wrong");
        assertEquals(string(R.string.error_authorization_invalid_credential), snackMessage(form));
        logIn(form, "locked", "Password1!");
        // The locked-account message replaces the earlier snackbar only once the reply arrives, so
        // the text is polled for.
        waitUntil(() -> snackMessage(form).equals(string(R.string.account_locked_message)));

        // Each dialog case uses a new login screen, so a dialog left from the case before cannot
        // be read by mistake.
        LoginActivity login = startLogin();
        logIn(login, "pending", "Password1!");
        assertEquals(string(R.string.login_registration_approval_required), dialogMessage(login));

        login = startLogin();
        logIn(login, "otherapp", "Password1!");
        assertEquals(string(R.string.whitelabel_user_login_error_app_body), dialogMessage(login));
    }

    /**
     * Logs jsmith in for the first time on a device with a fingerprint enrolled and answers the
     * question that follows the terms of use; the dashboard follows either answer.
     */
    private static void firstLoginAnswersTheFingerprintQuestion(int answerButtonId) {
        ShadowFingerprintManager reader = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        // Hardware present with one enrolled print is what makes the app ask about fingerprint
        // login.
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        LoginActivity login = startLogin();
        logIn(login, "jsmith", "Password1!");
        shadowOf(login).receiveResult(nextScreen(login), Activity.RESULT_OK, null);
        assertEquals(string(R.string.profile_accountinfo_fingerprint_confirm_diaglog), dialogMessage(login));
        // The answer is clicked inside the ok/cancel dialog's own view, found by its tag.
        click(((DialogFragment) login.getSupportFragmentManager().findFragmentByTag(
                OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT)).getView().findViewById(answerButtonId));
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    /**
     * The password field's frame holds the fingerprint button beside the text only when
     * fingerprint login is offered.
     */
    private static boolean offersFingerprintLogin(LoginActivity login) {
        // A frame with two children holds the text and the fingerprint button; with the offer off
        // it holds only one.
        return ((ViewGroup) login.findViewById(R.id.activity_login_password_input_field)
                .findViewById(R.id.component_input_field_frame_layout)).getChildCount() == 2;
    }

    @Test
    public void theFirstPasswordLoginOffersFingerprintLoginAndOkTurnsItOn() {
        firstLoginAnswersTheFingerprintQuestion(R.id.dialog_fragment_ok_cancel_ok_button);

        assertTrue(offersFingerprintLogin(startLogin()));
    }

    @Test
    public void cancelOnTheFingerprintQuestionKeepsItOffAndItIsNotAskedAgain() {
        firstLoginAnswersTheFingerprintQuestion(R.id.dialog_fragment_ok_cancel_cancel_button);
        FingerprintSetting setting = AppManager.getAppComponent().getUserManager().getFingerprintSetting();
        // Cancel leaves the switch off and stores no refresh token. The next password login then
        // goes straight to the main screen with no dialog.
        assertFalse(setting.getFingerprintEnabled());
        assertNull(setting.getRefreshToken());

        LoginActivity login = startLogin();
        assertFalse(offersFingerprintLogin(login));
        logIn(login, "jsmith", "Password1!");
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertNull(login.getSupportFragmentManager().findFragmentByTag(OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT));
    }

    @Test
    public void fingerprintLogsInWithTheStoredToken() {
        logInAndAcceptTerms();
        UserManager userManager = AppManager.getAppComponent().getUserManager();
        // Switched on as Account info does.
        FingerprintSetting setting = userManager.getFingerprintSetting();
        // The setting stored by the first login is updated and saved, so the token kept at login
        // stays with it.
        setting.setFingerprintEnabled(true);
        userManager.saveFingerprintSetting(setting);
        FingerprintManager reader = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager shadowReader = Shadow.extract(reader);
        shadowReader.setIsHardwareDetected(true);
        shadowReader.setDefaultFingerprints(1);

        LoginActivity login = startLogin();
        // No user info is held before the fingerprint login, so the user info read at the end can
        // only come from the token login.
        assertNull(userManager.getUserInfo());
        View fingerprintButton = ((ViewGroup) login.findViewById(R.id.activity_login_password_input_field)
                .findViewById(R.id.component_input_field_frame_layout)).getChildAt(1);
        fingerprintButton.performClick();
        // The success is sent only after the authentication dialog has resumed, so the dialog is
        // already showing when the reader reports success.
        waitUntil(() -> {
            Fragment dialog = login.getSupportFragmentManager().findFragmentByTag(
                    FingerprintAuthenticationDialogFragment.FRAG_TAG_FINGERPRINT_AUTHENTICATION_DIALOG_FRAGMENT);
            return dialog != null && dialog.isResumed();
        });
        shadowReader.authenticationSucceeds();

        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertEquals("jsmith", userManager.getUserInfo().getUserLoginName());
    }
}
