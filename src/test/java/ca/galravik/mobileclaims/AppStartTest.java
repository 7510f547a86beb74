/*
 * Checks how the app starts. startFromLauncher builds the manifest's launcher activity, idles the
 * main looper 1.5 seconds for its timed hand-over, then builds whichever activity that screen
 * started. The test asserts that this is the login form with its button visible and with the
 * application state set up.
 */
package ca.galravik.mobileclaims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.testing.AppTestRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Starts the launcher activity of the manifest and returns the screen it hands over to.
     */
    static Activity startFromLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Without moving the clock on, a delayed start from the launcher screen would not have run
        // yet, and next would be null, so getComponent would throw a NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void theLauncherLeadsThroughTheSplashToTheLoginForm() throws Exception {
        Activity login = startFromLauncher();

        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(View.VISIBLE, login.findViewById(R.id.activity_login_login_button).getVisibility());
        // AppManager must hold the Robolectric application itself as its context, and the splash
        // flag must be set by the time the login form shows.
        assertSame(RuntimeEnvironment.getApplication(), AppManager.getContext());
        assertEquals(true, AppManager.getInstance().hasSeenSplashScreen());
    }
}
