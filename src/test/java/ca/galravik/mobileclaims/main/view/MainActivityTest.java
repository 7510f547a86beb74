/*
 * Exercises the main screen after a real login. The static helpers are shared with other tests:
 * loginController walks from the app's launcher activity through the login screen to a
 * MainActivity whose dashboard has loaded. idle advances the main looper by a fixed 1.5 seconds
 * for animations and delayed posts. waitFor polls until a value is ready for work that answers on
 * other threads. The tests cover tab switching, the first-time overlay, the add-claim menu,
 * redirect intents and a forced logout.
 */
package ca.galravik.mobileclaims.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabView;
import ca.galravik.mobileclaims.common.components.bottomnav.BottomNavItemView;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.network.event.LogoutUserEvent;
import ca.galravik.mobileclaims.main.dashboard.view.DashboardFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitFragment;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.testing.AppTestRule;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Each test starts from a fresh login by jsmith at the fixed screen size set in the configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Logs in from the launcher and returns the main screen the login hands over to.
     */
    public static MainActivity login(String username, String password) throws Exception {
        // Only the activity is returned; callers that must drive the lifecycle use loginController
        // instead.
        return loginController(username, password).get();
    }

    public static ActivityController<MainActivity> loginController(String username, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is taken from the package manager, and each class below is loaded
        // by the name in its intent, so these helpers follow whatever screens the manifest and the
        // app actually start.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The splash screen hands over to the login screen through the looper, so time is advanced
        // before its next started activity is read.
        idle();
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(
                Class.forName(toLogin.getComponent().getClassName()).asSubclass(Activity.class), toLogin).setup().get();
        ((InputField) login.findViewById(R.id.activity_login_username_input_field)).getEditText().setText(username);
        ((InputField) login.findViewById(R.id.activity_login_password_input_field)).getEditText().setText(password);
        login.findViewById(R.id.activity_login_login_button).performClick();
        // The login reply arrives off the main thread, so the started intent is polled for rather
        // than read once.
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The main screen counts as ready only when the dashboard's benefit-card list exists and
        // has at least one item, which shows that user data has arrived.
        waitFor(() -> {
            RecyclerView cards = main.get().findViewById(R.id.fragment_dashboard_benefit_cards_recycler_view);
            return cards != null && cards.getAdapter().getItemCount() > 0;
        });
        idle();
        // The controller is returned so a caller can still pause, resume or send new intents to
        // the same activity.
        return main;
    }

    public static void idle() {
        // Runs tasks due within 1500 ms of looper time, delayed ones included, which covers the UI
        // transitions these tests wait on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /**
     * Runs the main looper until the value is there; the API stand-in answers on other threads.
     */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // 1200 rounds with a 25 ms sleep give at least 30 seconds before the AssertionError.
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // Both null and Boolean.FALSE mean not ready. A supplier can therefore return either a
            // value or a boolean condition, and a condition comes back as Boolean.TRUE.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            // Sleeping lets background threads post their results before the next idle runs them.
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    static Fragment currentTab(MainActivity main) {
        // The current tab is whatever fragment occupies the main container.
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment_container);
    }

    @Test
    public void afterLoginTheDashboardOpensAndTheNavigationBarSwitchesTabs() throws Exception {
        MainActivity main = login("jsmith", "Password1!");
        assertTrue(currentTab(main) instanceof DashboardFragment);

        main.findViewById(R.id.view_my_benefit_bottom_nav_button_view).performClick();
        // Tab changes are fragment transactions, so the looper must run before the container is
        // read.
        idle();
        assertTrue(currentTab(main) instanceof MyBenefitFragment);

        main.findViewById(R.id.view_bottom_dashboard_nav_button_view).performClick();
        idle();
        assertTrue(currentTab(main) instanceof DashboardFragment);
        assertEquals(main.getString(R.string.bottom_nav_dashboard_label), main.getSupportActionBar().getTitle());
    }

    @Test
    public void theFirstTimeOverlayStepsThroughItsThreeMessagesAndATapWhileTheLastFadesIsIgnored() throws Exception {
        MainActivity main = login("jsmith", "Password1!");
        View overlay = main.findViewById(R.id.activity_main_first_time_overlay_view);
        View next = main.findViewById(R.id.component_first_time_overlay_message_view_message_button);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Three messages take three taps. The fourth lands while the last message fades, and after
        // idling the overlay must still end up GONE.
        for (int i = 0; i < 4; i++) {
            next.performClick();
        }
        idle();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    /**
     * Opens the add-claim menu, picks the claim type, then the claimant at that position.
     */
    private static void addClaim(MainActivity main, int claimTypeIconId, int claimant) {
        main.findViewById(R.id.component_arc_fab_button).performClick();
        // Each tap animates the arc menu, so time advances before the next view is clicked.
        idle();
        main.findViewById(claimTypeIconId).performClick();
        idle();
        ((ViewGroup) main.findViewById(R.id.component_arc_fab_claimant_list)).getChildAt(claimant).performClick();
        idle();
    }

    @Test
    public void addClaimLeadsThroughClaimTypeAndClaimantToTheProviderSearchOrTheClaimForm() throws Exception {
        MainActivity main = login("jsmith", "Password1!");
        addClaim(main, R.id.component_arc_fab_menu_icon_health, 1);
        assertEquals(SearchProviderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Choosing a claimant closes the menu and records the claimant and claim type in the
        // submission manager.
        assertEquals(ArcFabView.State.DISMISSED, main.mArcFabView.getState());
        assertEquals("JANE", AppManager.getAppComponent().getClaimSubmissionManager().getClaimant().getFirstName());

        // Wellness asks for no provider, so the claim form opens at once.
        addClaim(main, R.id.component_arc_fab_menu_icon_wellness, 0);
        assertEquals(ClaimSubmissionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ClaimType.WELLNESS, AppManager.getAppComponent().getClaimSubmissionManager().getClaimType());

        // Back closes an open menu before it leaves the screen.
        main.findViewById(R.id.component_arc_fab_button).performClick();
        idle();
        // With the menu open, back only dismisses it and the activity stays alive.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(ArcFabView.State.DISMISSED, main.mArcFabView.getState());
    }

    @Test
    public void aRedirectOpensItsTabAndAnExpiredSessionReturnsToTheLogin() throws Exception {
        ActivityController<MainActivity> controller = loginController("jsmith", "Password1!");
        MainActivity main = controller.get();
        // The intent is delivered between pause and resume, which is how a running activity
        // receives a new intent.
        controller.pause().newIntent(MainActivity.createRedirectMyBenefitsIntent(main)).resume();
        idle();
        assertTrue(currentTab(main) instanceof MyBenefitFragment);
        // The bottom bar must follow the redirect as well as the fragment.
        assertTrue(((BottomNavItemView) main.findViewById(R.id.view_my_benefit_bottom_nav_button_view)).isSwitchOn());

        // A forced logout sent over the event bus sends the user to the login screen, finishes the
        // main screen and clears the stored user info.
        AppManager.getAppComponent().getEventBus().postToBus(new LogoutUserEvent(true));
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(AppManager.getAppComponent().getUserManager().getUserInfo());
    }
}
