/*
 * Checks the terms-of-use screen in its two uses. When it is reached from a login, accept is
 * enabled only after the text has been scrolled to its end, and accepting returns RESULT_OK. When
 * it is started directly, decline returns RESULT_CANCELED, and the readOnly extra hides the
 * confirmation box and the scroll notice while the text is still shown.
 */
package ca.galravik.mobileclaims.onboarding;

import static ca.galravik.mobileclaims.onboarding.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;
import ca.galravik.mobileclaims.testing.AppTestRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TermsOfUseTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    @Test
    public void acceptIsOfferedOnceTheTermsAreReadToTheEnd() {
        LoginActivity login = LoginTest.startLogin();
        // Logs in with credentials from the seed data. The screen the login starts for a result is
        // the one used to build the terms activity.
        LoginTest.logIn(login, "jsmith", "Password1!");
        TermsOfUseActivity terms = start(TermsOfUseActivity.class, nextScreen(login));
        // Lets work posted while the activity started run before the scroll view and button are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View accept = terms.findViewById(R.id.activity_terms_of_use_accept_button);
        ScrollView scrollView = terms.findViewById(R.id.activity_terms_of_use_scroll_view);

        // Halfway down is not the end of the text, so accept must stay disabled.
        scrollView.scrollTo(0, scrollView.getHeight() / 2);
        assertFalse(accept.isEnabled());
        // The largest scroll offset is the content height minus the viewport height; for example,
        // 3000 px of content in an 800 px view gives 2200.
        scrollView.scrollTo(0, scrollView.getChildAt(0).getHeight() - scrollView.getHeight());
        assertTrue(accept.isEnabled());
        click(accept);

        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void declineOrReadOnlyFromTheProfile() {
        // Started without a calling activity, so only the shadow's recorded result code shows the
        // outcome.
        Intent intent = TermsOfUseActivity.createStartIntent(RuntimeEnvironment.getApplication());
        TermsOfUseActivity terms = start(TermsOfUseActivity.class, intent);
        click(terms.findViewById(R.id.activity_terms_of_use_decline_button));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(terms).getResultCode());
        assertTrue(terms.isFinishing());

        // As My profile's Legal row opens it.
        terms = start(TermsOfUseActivity.class, intent.putExtra("readOnly", true));
        assertEquals(View.GONE, terms.findViewById(R.id.activity_terms_of_use_confirmation_box).getVisibility());
        assertEquals(View.GONE, terms.findViewById(R.id.activity_terms_of_use_scroll_notice).getVisibility());
        assertTrue(((TextView) terms.findViewById(R.id.activity_terms_of_use_body)).getText().toString().startsWith("Terms of use"));
    }
}
