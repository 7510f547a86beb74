/*
 * Drives the dashboard end to end under Robolectric after a login against the server AppTestRule
 * runs. It covers the card, provider and claim lists, the claimant chooser, and the screens
 * reached from them. Clicks are made on real views, and each started activity is read from the
 * shadow of the one that started it, then built by next so the flow continues on the new screen.
 * Asynchronous results are awaited with idle or waitFor. Effects on the server, such as read
 * flags, are checked by fetching fresh data through the app's ApiManager.
 */
package ca.galravik.mobileclaims.main.dashboard;

import static ca.galravik.mobileclaims.main.view.MainActivityTest.idle;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.login;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.loginController;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.dashboard.announcement.view.AnnouncementActivity;
import ca.galravik.mobileclaims.main.dashboard.announcements.view.AnnouncementsActivity;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;
import ca.galravik.mobileclaims.main.dashboard.hcsastatement.view.HCSAStatementActivity;
import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesActivity;
import ca.galravik.mobileclaims.main.dashboard.notifications.view.NotificationsActivity;
import ca.galravik.mobileclaims.main.history.coordinator.view.HistoryCoordinatorFragment;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.testing.AppTestRule;

import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

import com.dalrirex.health.api.swagger.models.Announcement;
import com.dalrirex.health.api.swagger.models.Message;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DashboardTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * findViewById infers its type from this return type, so an id of a view that is not a
     * RecyclerView fails with a cast error.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * The data of one request to the API stand-in, as the app receives it.
     */
    private static <T> T fetch(Single<ApiResponse<T, NetworkErrorInfo>> request) {
        // The subscriber may run on another thread, so the data is handed over through an
        // AtomicReference and read back by waitFor.
        AtomicReference<T> data = new AtomicReference<>();
        request.subscribe(response -> data.set(response.getData()));
        try {
            return waitFor(data::get);
        } catch (InterruptedException e) {
            // Interruption becomes an AssertionError, so callers, including the conditions passed
            // to waitFor, need not declare InterruptedException.
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the activity that the given one started last.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started activity is taken
        // once and a later call finds the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the recorded intent, so it receives the extras the starting
        // screen put on it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void theDashboardShowsTheFavouriteCardsRecentProvidersAndClaimsAndSwitchesClaimant() throws Exception {
        MainActivity main = login("jsmith", "Password1!");
        // Three procedures and a subcategory of the default favourites, then HCSA and wellness.
        assertEquals(6, list(main, R.id.fragment_dashboard_benefit_cards_recycler_view).getAdapter().getItemCount());
        // Providers and claims need only be non-empty; their counts follow the server data.
        assertTrue(list(main, R.id.fragment_dashboard_recent_providers_recycler_view).getAdapter().getItemCount() > 0);
        assertTrue(list(main, R.id.fragment_dashboard_recent_claims_recycler_view).getAdapter().getItemCount() > 0);
        Button claimant = main.findViewById(R.id.fragment_dashboard_select_claimant_button);
        assertEquals("JOHN SMITH", claimant.getText().toString());

        // The claimant button opens an AlertDialog list. Choosing its second row switches the
        // dashboard to the other claimant, and the button label follows once the change lands.
        claimant.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView claimants = dialog.getListView();
        claimants.performItemClick(claimants.getChildAt(1), 1, 1);
        waitFor(() -> "JANE SMITH".equals(claimant.getText().toString()));

        // A procedure card's detail loads for the claimant chosen on the dashboard.
        assertEquals("JANE", AppManager.getAppComponent().getDashboardInteractor().getSelectedClaimant().getFirstName());
        list(main, R.id.fragment_dashboard_benefit_cards_recycler_view).findViewHolderForAdapterPosition(0).itemView.performClick();
        BenefitDetailActivity detail = next(main, BenefitDetailActivity.class);
        // The policy list gets its adapter only after the detail loads, so waitFor waits for the
        // adapter before its count is read.
        assertTrue(waitFor(() -> list(detail, R.id.activity_benefit_detail_policy_recycler_view).getAdapter()).getItemCount() > 0);

        // Physiotherapy shares its maximum with the other paramedical procedures.
        detail.findViewById(R.id.activity_benefit_detail_same_procedure_group_button).performClick();
        idle();
        // The procedure group dialog is the last fragment added to the detail screen's fragment
        // manager.
        DialogFragment group = (DialogFragment) detail.getSupportFragmentManager().getFragments().get(
                detail.getSupportFragmentManager().getFragments().size() - 1);
        RecyclerView procedures = group.getDialog().findViewById(R.id.dialog_fragment_selectable_with_footer_recycler);
        procedures.getChildAt(0).performClick();
        assertEquals(MyBenefitDetailsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecentProviderStartsAClaimWithThatProviderForTheChosenClaimant() throws Exception {
        MainActivity main = login("jsmith", "Password1!");
        // A recent provider first asks, through a dialog list, which claimant the claim is for.
        list(main, R.id.fragment_dashboard_recent_providers_recycler_view).getChildAt(0).performClick();
        idle();
        ListView claimants = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        claimants.performItemClick(claimants.getChildAt(0), 0, 0);
        idle();
        assertEquals(ClaimSubmissionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Choosing the first claimant starts claim submission with the clicked provider already
        // stored in the ClaimSubmissionManager.
        assertEquals("Annex Massage Clinic", AppManager.getAppComponent().getClaimSubmissionManager().getServiceProvider().getProviderName());
    }

    @Test
    public void aRecentClaimOpensItsStatusAndSeeAllOpensTheHistoryTab() throws Exception {
        MainActivity main = login("jsmith", "Password1!");
        list(main, R.id.fragment_dashboard_recent_claims_recycler_view).getChildAt(0).performClick();
        idle();
        // The status intent is read but not launched, so the main activity stays in use for the
        // next click.
        assertEquals(ClaimStatusActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // See all starts no activity; it replaces the main container's fragment with the history
        // coordinator.
        main.findViewById(R.id.fragment_dashboard_see_all_claims_button).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment_container)
                instanceof HistoryCoordinatorFragment);
    }

    @Test
    public void aFavouriteHcsaCardShowsItsDetailAndOpensTheStatement() throws Exception {
        MainActivity main = login("jsmith", "Password1!");
        RecyclerView cards = list(main, R.id.fragment_dashboard_benefit_cards_recycler_view);
        // Index 4 is the HCSA card, coming after the three procedures and the subcategory of the
        // default favourites. It may lie below the visible rows, and
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled there and idled first.
        cards.scrollToPosition(4);
        idle();
        cards.findViewHolderForAdapterPosition(4).itemView.performClick();
        BenefitDetailActivity detail = next(main, BenefitDetailActivity.class);
        assertEquals(5, list(detail, R.id.activity_benefit_detail_policy_recycler_view).getAdapter().getItemCount());

        detail.findViewById(R.id.activity_benefit_detail_hcsa_statement_button).performClick();
        HCSAStatementActivity statement = next(detail, HCSAStatementActivity.class);
        WebView webView = statement.findViewById(R.id.activity_hcsa_statement_webview);
        // The statement page is loaded into the WebView after setup, so the test waits until its
        // shadow records a URL.
        String url = waitFor(() -> shadowOf(webView).getLastLoadedUrl());
        // The statement address travels encoded inside the loaded URL. The expected value is
        // therefore the base URL with the API path swapped for the statement path, then
        // Uri-encoded, and only the end of the URL is compared.
        assertTrue(url, url.endsWith(Uri.encode(mApp.getServer().baseUrl().replace("v9/insurance/", "docs/hcsa-statement/jsmith"))));
    }

    @Test
    public void customisedFavouritesAreSavedAndShownOnTheDashboard() throws Exception {
        ActivityController<MainActivity> controller = loginController("jsmith", "Password1!");
        MainActivity main = controller.get();
        RecyclerView cards = list(main, R.id.fragment_dashboard_benefit_cards_recycler_view);
        // The favourites icon on the first card opens MyFavesActivity.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.component_benefit_card_favorites_img).performClick();
        MyFavesActivity faves = next(main, MyFavesActivity.class);
        // The choices list gets its adapter only after loading, so the switch and checkbox are not
        // touched earlier.
        waitFor(() -> list(faves, R.id.activity_my_faves_details_recycler_view).getAdapter());

        ((Switch) faves.findViewById(R.id.activity_my_faves_details_switch)).setChecked(true);
        idle();
        RecyclerView choices = list(faves, R.id.activity_my_faves_details_recycler_view);
        // The first row is the health title, the second the first health benefit, selected now.
        choices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.list_item_my_faves_action_checkbox).performClick();
        // Submitting saves the choices and then starts a redirect intent, which is waited for
        // because the save finishes asynchronously.
        faves.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_submit));
        Intent redirect = waitFor(() -> shadowOf(faves).getNextStartedActivity());

        // The redirect is delivered to the paused main activity, whose dashboard then reloads;
        // after these changes it shows five cards instead of the six from login.
        controller.pause().newIntent(redirect).resume();
        int count = waitFor(() -> list(main, R.id.fragment_dashboard_benefit_cards_recycler_view).getAdapter().getItemCount() == 5 ? 5 : null);
        assertEquals(5, count);
    }

    @Test
    public void announcementsAreListedAndAnOpenedOneIsMarkedReadOnTheServer() throws Exception {
        MainActivity main = login("jsmith", "Password1!");
        shadowOf(main).clickMenuItem(R.id.menu_item_dashboard_announcements);
        AnnouncementsActivity announcements = next(main, AnnouncementsActivity.class);
        ListView rows = announcements.findViewById(R.id.announcement_list);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.announcement_has_read).getVisibility());

        // Opening the first announcement marks it read on the server, which the lines below check
        // by fetching the list again.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        AnnouncementActivity announcement = next(announcements, AnnouncementActivity.class);
        // fetch runs inside the condition so every retry asks the server anew; findFirst gives
        // null until some entry is read.
        Announcement read = waitFor(() -> fetch(AppManager.getAppComponent().getApiManager().announcementsGet())
                .stream().filter(Announcement::isIsRead).findFirst().orElse(null));
        assertEquals(((Announcement) rows.getAdapter().getItem(0)).getTitle(), read.getTitle());
    }

    @Test
    public void notificationsAreMarkedReadAndAClaimMessageOpensThatClaimsHistory() throws Exception {
        MainActivity main = login("jsmith", "Password1!");
        shadowOf(main).clickMenuItem(R.id.menu_item_dashboard_notifications);
        NotificationsActivity notifications = next(main, NotificationsActivity.class);
        // Opening the screen marks every message read on the server, so a fresh message list is
        // fetched on each retry until all are read.
        waitFor(() -> fetch(AppManager.getAppComponent().getApiManager().messagesGet())
                .stream().allMatch(Message::isMessageRead));

        RecyclerView rows = list(notifications, R.id.notifications_list_notifications);
        View action = null;
        // Not every row shows an action button. The loop stops at the first row whose button is
        // visible, so at least one such row must be laid out.
        for (int i = 0; action == null; i++) {
            View button = rows.getChildAt(i).findViewById(R.id.component_notification_view_action_button);
            action = button.getVisibility() == View.VISIBLE ? button : null;
        }
        action.performClick();
        Intent redirect = shadowOf(notifications).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), redirect.getComponent().getClassName());
        // The action sends an intent to MainActivity and finishes the notifications screen rather
        // than leaving it on the stack.
        assertTrue(notifications.isFinishing());
    }
}
