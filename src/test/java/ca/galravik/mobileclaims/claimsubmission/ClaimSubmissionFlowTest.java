package ca.galravik.mobileclaims.claimsubmission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.testing.AppTestRule;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClaimSubmissionFlowTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void login() {
        AtomicBoolean done = new AtomicBoolean();
        AppManager.getAppComponent().getOnBoardingInteractor().login("jsmith", "Password1!")
                .subscribe(response -> done.set(response.isSuccessful()));
        idleUntil(done::get);
        assertTrue(done.get());
    }

    static <A extends Activity> A start(Intent intent, Class<A> type) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idleUntil(() -> false);
        return activity;
    }

    @Test
    public void skippingTheProviderOpensTheScreenOnItsDetailsTab() throws Exception {
        login();
        Claimant claimant = AppManager.getAppComponent().getUserManager().getUserInfo().getEmployeeClaimant();
        SearchProviderActivity search = start(SearchProviderActivity.createStartIntentForClaimSubmission(
                RuntimeEnvironment.getApplication(), ClaimType.DRUG, claimant), SearchProviderActivity.class);
        shadowOf(search).clickMenuItem(R.id.menu_item_skip);
        ClaimSubmissionActivity screen = start(shadowOf(search).getNextStartedActivity(), ClaimSubmissionActivity.class);

        TabLayout tabs = screen.findViewById(R.id.toolbar_tab_layout);
        ViewPager pager = screen.findViewById(R.id.activity_claim_submission_view_pager);
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
