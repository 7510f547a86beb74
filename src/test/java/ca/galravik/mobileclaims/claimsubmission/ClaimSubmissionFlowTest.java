package ca.galravik.mobileclaims.claimsubmission;

import static ca.galravik.mobileclaims.main.view.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.view.ClaimFormCoordinatorFragment;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.main.view.MainActivityTest;
import ca.galravik.mobileclaims.testing.AppTestRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The claim submission flow (part 1) as the app starts it: from the main screen's add-claim menu
 * (or the dashboard's recent providers) against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClaimSubmissionFlowTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Logs in as jsmith and picks the claim type (arc menu icon id) and the first claimant.
     */
    static Intent addClaim(int claimTypeIconId) throws Exception {
        MainActivity main = MainActivityTest.login("jsmith", "Password1!");
        main.findViewById(R.id.component_arc_fab_button).performClick();
        idle();
        main.findViewById(claimTypeIconId).performClick();
        idle();
        ((ViewGroup) main.findViewById(R.id.component_arc_fab_claimant_list)).getChildAt(0).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    static <A extends Activity> A start(Intent intent, Class<A> type) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void addClaimOpensTheSubmissionScreenOnItsDetailsTabAndBackAsksBeforeLeaving() throws Exception {
        ClaimSubmissionActivity screen = start(addClaim(R.id.component_arc_fab_menu_icon_wellness),
                ClaimSubmissionActivity.class);

        // Wellness hides the provider: Details, Receipt and Review, on Details.
        TabLayout tabs = screen.findViewById(R.id.toolbar_tab_layout);
        ViewPager pager = screen.findViewById(R.id.activity_claim_submission_view_pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ClaimFormCoordinatorFragment && f.isResumed()));
        assertTrue(screen.findViewById(R.id.fragment_wellness_form_purchase_amount_input_field).isShown());

        screen.onBackPressed();
        idle();
        assertTrue(!screen.isFinishing());
        screen.getSupportFragmentManager().executePendingTransactions();
        ((android.support.v4.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("ClaimSubmissionCancelDialogFragment")).getDialog()
                .findViewById(R.id.dialog_fragment_ok_cancel_ok_button).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }
}
