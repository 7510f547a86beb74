/*
 * Drives the app's screens end to end under Robolectric. Each test logs in through
 * MainActivityTest.login, opens the HISTORY tab and waits until its pager's RecyclerViews have
 * rows, then reads what a user would see. A filter is changed either through HistoryFilterActivity
 * or by saving a FilterInfo and switching tabs away and back, so that the tab loads again.
 * Activities started by a click are captured with Robolectric shadows and built by hand from the
 * captured Intent, because Robolectric does not launch them. Views are found by walking the decor
 * view tree, so every RecyclerView with a given id is collected, including the second pager page.
 */
package ca.galravik.mobileclaims.main.history;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityRowInfo;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.ClaimHistoryFilterPeriodType;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterBuilder;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.HistoryFilterType;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.testing.AppTestRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static ca.galravik.mobileclaims.main.view.MainActivityTest.idle;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.login;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the HISTORY tab and of the claim status screen, driven through the app's screens
 * from the launcher's login, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HistoryJobsTest {

    /**
     * Wraps every test. Later, mApp.getServer() supplies the base URL that the EOB link is checked
     * against.
     */
    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Both pages use the default 30-day filter: page 0 groups by benefit type and page 1 by
     * claimant.
     */
    @Test
    public void claimsByBenefitTypeAndByClaimant() throws Exception {
        MainActivity main = openHistoryTab();
        List<RecyclerView> pages = lists(main, R.id.claim_history_page_recycler_view);

        // Last 30 days of health, dental and drug claims: dental first, then health.
        assertEquals(Arrays.asList("Total paid", "$192.00", "Total submitted", "$320.00", "Dental"),
                texts(pages.get(0)).subList(0, 5));
        // Eight adapter rows: the balance box, two headers, one divider and four claims.
        assertEquals(8, rows(pages.get(0)));
        assertTrue(texts(pages.get(0)).containsAll(Arrays.asList("Recall examination", "Health", "Massage therapy")));
        // On page 1 the first four texts are the labels and amounts of the balance box, so the
        // first claimant header is the fifth text.
        assertEquals(Arrays.asList("JOHN SMITH", "Physiotherapy"), texts(pages.get(1)).subList(4, 6));
        // The second claimant header has to come after the first claimant's group, not just after
        // the balance box.
        assertTrue(texts(pages.get(1)).indexOf("JANE SMITH") > 5);
    }

    @Test
    public void hcsaAndWellnessClaims() throws Exception {
        MainActivity main = openHistoryTab();
        // Both filters keep every claimant and status and the three usual claim types over twelve
        // months; only the filter kind changes the rows and the toolbar title.
        FilterBuilder year = new FilterBuilder(ClaimHistoryFilterPeriodType.LAST_TWELVE_MONTH);
        Set<String> claimants = new HashSet<>(Arrays.asList("C100", "C101", "C102"));
        Set<ClaimType> types = new HashSet<>(Arrays.asList(ClaimType.HEALTH, ClaimType.DENTAL, ClaimType.DRUG));
        Set<ClaimStatus> statuses = new HashSet<>(Arrays.asList(ClaimStatus.values()));

        // The HCSA balance box has three parts. Of the $90.00 submitted, the plan paid $54.00 and
        // the HCSA paid $18.00, and 54 + 18 = 72.
        List<RecyclerView> pages = reopenHistoryTab(main, year.buildHcsaClaim(types, claimants, statuses));
        // Of the 72.00 paid for the physiotherapy claim, 18.00 came from the HCSA.
        assertEquals(Arrays.asList("Total submitted", "$90.00", "Paid by plan", "$54.00", "Paid from HCSA", "$18.00"),
                texts(pages.get(0)).subList(0, 6));
        assertTrue(texts(pages.get(0)).contains("Physiotherapy"));
        assertEquals("HCSA", main.getSupportActionBar().getTitle());

        pages = reopenHistoryTab(main, year.buildWellnessClaim(types, claimants, statuses));
        // Wellness has one page and hides the tab layout, so there is no second, claimant page.
        assertEquals(1, pages.size());
        assertEquals(View.GONE, main.findViewById(R.id.fragment_claim_history_tab_layout).getVisibility());
        assertTrue(texts(pages.get(0)).contains("$125.00"));
        assertEquals("Wellness", main.getSupportActionBar().getTitle());
    }

    @Test
    public void filterTheHistory() throws Exception {
        MainActivity main = openHistoryTab();
        shadowOf(main).clickMenuItem(R.id.menu_item_filter);
        // The menu click only records the Intent. The filter screen is built from that Intent so
        // it gets whatever extras MainActivity put in it.
        Intent toFilter = shadowOf(main).getNextStartedActivity();
        HistoryFilterActivity filter = Robolectric.buildActivity(HistoryFilterActivity.class, toFilter).setup().get();
        // Runs the posted work so the toolbar menu and the initial state of the form exist before
        // the clicks.
        idle();
        // A filter without claimants cannot be applied.
        View deselectAll = filter.findViewById(R.id.claim_history_filter_claimant_title_view).findViewById(R.id.component_actionable_title_button);
        // The claimant title's button toggles. The first click leaves no claimant selected and
        // disables the check item; the second click selects them all again and enables it.
        deselectAll.performClick();
        idle();
        assertFalse(((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_item_check).isEnabled());
        deselectAll.performClick();
        idle();
        assertTrue(((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_item_check).isEnabled());
        // Chooses predeterminations as the filter kind, which the checks below depend on.
        click(filter, R.id.claim_history_filter_weekly_predeterminator_radio_button, R.id.view_reversed_radio_button_radio_button);
        // A specific period whose start date was cleared is not applied.
        click(filter, R.id.claim_history_filter_period_specific_radio_button, R.id.view_reversed_radio_button_radio_button);
        ((InputField) filter.findViewById(R.id.claim_history_filter_date_from_input_field)).getEditText().requestFocus();
        // Focusing the from-date field opens the dialog tagged DATE_DIALOG. Its clear button
        // leaves the specific period without a start date.
        idle();
        filter.getSupportFragmentManager().findFragmentByTag("DATE_DIALOG").getView()
                .findViewById(R.id.fragment_date_picker_dialog_clear).performClick();
        idle();
        shadowOf(filter).clickMenuItem(R.id.menu_item_check);
        // The check item was refused, so the screen is still open.
        assertFalse(filter.isFinishing());
        // Switching to twelve months makes the period valid again, so the second check closes the
        // screen.
        click(filter, R.id.claim_history_filter_period_12months_radio_button, R.id.view_reversed_radio_button_radio_button);
        // Predeterminations have no in-review status to choose.
        assertEquals(View.GONE, filter.findViewById(R.id.claim_history_filter_status_in_review_check_box).getVisibility());
        shadowOf(filter).clickMenuItem(R.id.menu_item_check);
        assertTrue(filter.isFinishing());

        // Both pages now ask for the approved predeterminations of the last 12 months.
        List<RecyclerView> pages = waitForPages(main, 2);
        assertEquals("Predeterminations", main.getSupportActionBar().getTitle());
        assertTrue(texts(pages.get(0)).containsAll(Arrays.asList("Dental", "Crown, porcelain fused to metal")));
        assertTrue(texts(pages.get(1)).containsAll(Arrays.asList("JANE SMITH", "Crown, porcelain fused to metal")));
        assertTrue(!texts(pages.get(0)).contains("Composite filling, one surface"));

        // Its status screen: the paid total is what the plan pays, not what was submitted.
        ClaimStatusActivity status = openStatus(main, pages.get(0));
        assertEquals("Approved", text(status, R.id.fragment_claim_status_details_status_text_view));
        // The first four texts of the breakdown are the two labels and their amounts: $1,200.00
        // submitted against $600.00 paid.
        assertEquals(Arrays.asList("Submitted total", "$1,200.00", "Paid total", "$600.00"),
                texts(status.findViewById(R.id.fragment_claim_status_details_payment_breakdown)).subList(0, 4));
    }

    @Test
    public void claimStatusOfAClaimWithItsEob() throws Exception {
        MainActivity main = openHistoryTab();
        // The status screen is that of the first claim on page 0, which is claim item 9102.
        ClaimStatusActivity status = openStatus(main, lists(main, R.id.claim_history_page_recycler_view).get(0));

        assertEquals("Approved", text(status, R.id.fragment_claim_status_details_status_text_view));
        assertEquals("Recall examination", details(status, R.id.fragment_claim_status_details_procedure_static_view));
        assertEquals("5002", ((TextView) status.findViewById(R.id.fragment_claim_status_details_claimid_action_view)
                .findViewById(R.id.component_actionable_title_detail_view_button)).getText().toString());

        shadowOf(status).clickMenuItem(R.id.claim_status_menu_eob);
        Intent eob = shadowOf(status).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, eob.getAction());
        // The EOB opens through ACTION_VIEW. Only the end of the data string is compared: the
        // encoded URL made from the server's base URL with v9/insurance/ removed, then
        // docs/eob/9102. This allows any prefix in front of it.
        assertTrue(eob.getDataString().endsWith(Uri.encode(mApp.getServer().baseUrl().replace("v9/insurance/", "") + "docs/eob/9102")));
    }

    @Test
    public void oneClaimOrPaymentThenAllClaims() throws Exception {
        MainActivity main = openHistoryTab();
        ClaimStatusActivity status = openStatus(main, lists(main, R.id.claim_history_page_recycler_view).get(0));
        status.findViewById(R.id.fragment_claim_status_details_paymentid_action_view)
                .findViewById(R.id.component_actionable_title_detail_view_button).performClick();
        // Tapping the payment id finishes the status screen and starts a MainActivity, which is
        // built next from the captured Intent.
        assertTrue(status.isFinishing());

        MainActivity redirected = Robolectric.buildActivity(MainActivity.class, shadowOf(status).getNextStartedActivity()).setup().get();
        // Four rows are expected: show-all, the submitted balance box and the two dental items of
        // the payment.
        waitFor(() -> lists(redirected, R.id.recycler_view).size() == 1 && rows(lists(redirected, R.id.recycler_view).get(0)) == 4);
        idle();
        RecyclerView list = lists(redirected, R.id.recycler_view).get(0);
        // Payment 8002 paid both dental items of claim 5002.
        assertEquals(Arrays.asList("Show all claims", "Total submitted", "$120.00", "Recall examination"), texts(list).subList(0, 4));
        assertEquals("Payment ID 8002", redirected.getSupportActionBar().getSubtitle());

        // After the show-all row is tapped, the usual two history pages come back.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2, waitForPages(redirected, 2).size());
    }

    @Test
    public void weeklyIndemnityPaymentsAndTheirStatus() throws Exception {
        MainActivity main = openHistoryTab();
        // Weekly indemnity uses its own RecyclerView id, so reopenHistoryTab returns null and its
        // list is waited for here, until it has two rows.
        reopenHistoryTab(main, new FilterBuilder(ClaimHistoryFilterPeriodType.LAST_THIRTY_DAY).buildWeeklyIndemnity());
        waitFor(() -> lists(main, R.id.weekly_indemnity_recycler_view).size() == 1
                && rows(lists(main, R.id.weekly_indemnity_recycler_view).get(0)) == 2);
        idle();
        RecyclerView list = lists(main, R.id.weekly_indemnity_recycler_view).get(0);
        assertTrue(texts(list).contains("$722.50"));
        assertEquals("Weekly indemnity", main.getSupportActionBar().getTitle());

        ClaimStatusActivity status = openStatus(main, list);
        LocalDate today = LocalDate.now();
        // The expected dates are counted back from today, 35 days for the disability and 13 for
        // processing, and formatted as the screen formats them.
        assertEquals(date(today.minusDays(35)), details(status, R.id.fragment_weekly_indemnity_status_details_disability_date_static_view));
        assertEquals(date(today.minusDays(13)), details(status, R.id.fragment_weekly_indemnity_status_details_process_date_static_view));
        assertEquals("$722.50", details(status, R.id.fragment_weekly_indemnity_status_details_payable_amount_static_view));
    }

    /**
     * Returns only after both pages have rows. The idle() that follows lets the lists lay out, so
     * view holders exist for later clicks.
     */
    private MainActivity openHistoryTab() throws Exception {
        MainActivity main = login("jsmith", "Password1!");
        main.findViewById(R.id.view_history_bottom_nav_button_view).performClick();
        waitFor(() -> lists(main, R.id.claim_history_page_recycler_view).size() == 2
                && rows(lists(main, R.id.claim_history_page_recycler_view).get(0)) > 0
                && rows(lists(main, R.id.claim_history_page_recycler_view).get(1)) > 0);
        idle();
        return main;
    }

    /** Shows the history tab again after the filter was saved, as a new filter screen does. */
    private static List<RecyclerView> reopenHistoryTab(MainActivity main, FilterInfo filter) throws Exception {
        // Switching to the dashboard and back makes the history tab read the filter that was just
        // saved.
        AppManager.getAppComponent().getClaimHistoryInteractor().saveNewFilterInfo(filter);
        main.findViewById(R.id.view_bottom_dashboard_nav_button_view).performClick();
        idle();
        main.findViewById(R.id.view_history_bottom_nav_button_view).performClick();
        HistoryFilterType type = filter.getFilterType();
        // Wellness expects one page and other kinds two. Weekly indemnity has no pages, so null is
        // returned.
        return type == HistoryFilterType.WEEKLY_INDEMNITY ? null : waitForPages(main, type == HistoryFilterType.WELLNESS ? 1 : 2);
    }

    /**
     * The first page and the last page must both have rows; when count is 1 they are the same
     * page.
     */
    private static List<RecyclerView> waitForPages(MainActivity main, int count) throws Exception {
        waitFor(() -> {
            List<RecyclerView> pages = lists(main, R.id.claim_history_page_recycler_view);
            return pages.size() == count && rows(pages.get(0)) > 0 && rows(pages.get(count - 1)) > 0;
        });
        idle();
        return lists(main, R.id.claim_history_page_recycler_view);
    }

    /** Opens the status screen of the list's first claim, predetermination or payment. */
    private static ClaimStatusActivity openStatus(Activity main, RecyclerView list) throws Exception {
        // Searches the adapter's data, not its views, for the first claim, predetermination or
        // payment row, which skips balance boxes, headers and dividers. Clicking it needs a view
        // holder, which exists only once the list has been laid out.
        List<MultiRowInfo> rows = ((MultiRecyclerViewAdapter) list.getAdapter()).getDataList();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof HistoryRowInfo || rows.get(i) instanceof WeeklyIndemnityRowInfo) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                break;
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        ClaimStatusActivity status = Robolectric.buildActivity(ClaimStatusActivity.class, intent).setup().get();
        // The content fragment is added after setup, so the test waits for it before reading any
        // of its views.
        waitFor(() -> status.getSupportFragmentManager().findFragmentById(R.id.activity_claim_status_container) != null);
        idle();
        return status;
    }

    /** Clicks the inner button of a reversed radio button or check box, as a finger would. */
    private static void click(Activity activity, int viewId, int buttonId) {
        activity.findViewById(viewId).findViewById(buttonId).performClick();
    }

    private static String details(Activity activity, int staticViewId) {
        // Each static view holds its value in an inner details text view, which is read here.
        return ((TextView) activity.findViewById(staticViewId)
                .findViewById(R.id.component_title_details_static_view_details_text_view)).getText().toString();
    }

    private static String date(LocalDate date) {
        // The value is formatted with the same pattern the status screen shows: full month name,
        // two-digit day, four-digit year.
        return StringUtils.convertToDateString(date.toDate().getTime(), "MMMM dd, yyyy");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        // A list that has no adapter yet counts as empty, so waitFor keeps waiting instead of
        // throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<RecyclerView> lists(Activity activity, int id) {
        List<RecyclerView> found = new ArrayList<>();
        // Starting from the decor view means the toolbar and every pager page are searched.
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<RecyclerView> found) {
        // Only RecyclerViews are kept, so another view type that reuses the id is skipped. The
        // walk still goes into that view's children.
        if (view.getId() == id && view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The texts on screen in the view, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty or non-visible TextViews are skipped, and so are non-visible groups along with
        // everything inside them. The result is what is shown, in depth-first order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
