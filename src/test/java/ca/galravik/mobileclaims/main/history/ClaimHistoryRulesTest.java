/*
 * Checks, under Robolectric, two layers of the claim history: which claim items
 * ClaimHistoryInteractor returns for each saved filter, and which row objects the three row
 * builders make from those items. Each test logs in and reads the cached filter first, so a
 * default filter exists before anything else. After that, the interactor is driven only through
 * saveNewFilterInfo and its request methods. Rows are checked by the order of their classes. They
 * are also checked by inflating each row's layout and binding it through the row's own view
 * holder, so the text assertions see what the adapter would show.
 */
package ca.galravik.mobileclaims.main.history;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.components.adapter.DrawableRowInfo;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.common.model.progress.PredeterminationStatus;
import ca.galravik.mobileclaims.common.network.model.ClaimSortType;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.history.coordinator.single.row.ShowAllClaimsRowInfo;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.history.row.BalanceBoxRowInfo;
import ca.galravik.mobileclaims.main.history.row.HeaderClaimHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;
import ca.galravik.mobileclaims.main.history.row.SubmittedBalanceBoxRowInfo;
import ca.galravik.mobileclaims.main.history.row.builder.ClaimTypeSortHistoryRowBuilder;
import ca.galravik.mobileclaims.main.history.row.builder.ClaimantSortHistoryRowBuilder;
import ca.galravik.mobileclaims.main.history.row.builder.SingleHistoryRowBuilder;
import ca.galravik.mobileclaims.main.history.row.data.ClaimHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.ClaimHistoryFilterPeriodType;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterBuilder;
import ca.galravik.mobileclaims.testing.AppTestRule;

import com.dalrirex.health.api.swagger.models.ClaimListInner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules the history screens rest on: what each saved filter makes ClaimHistoryInteractor
 * request from the API stand-in, and how the row builders group the rows and sum the totals.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimHistoryRulesTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Fetched once per test after login; filters saved in one step stay in effect for every later
     * request in the same test.
     */
    private ClaimHistoryInteractor mInteractor;

    @Before
    public void logIn() {
        // Sends main-thread work to the trampoline scheduler, so it runs at once on the test
        // thread and the blockingGet calls return without a looper being idled.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // blockingGet makes the login finish before the interactor is taken from the app
        // component.
        AppManager.getAppComponent().getOnBoardingInteractor().login("jsmith", "Password1!").blockingGet();
        mInteractor = AppManager.getAppComponent().getClaimHistoryInteractor();
        // The history screen reads the saved filter first, which builds the default one.
        mInteractor.getCachedFilterInfo();
    }

    @After
    public void tearDown() {
        // Clears the handler so the trampoline scheduler does not carry over into later test
        // classes, which share the static RxAndroid plugins.
        RxAndroidPlugins.reset();
    }

    /**
     * claimIds keeps the order of the response, so each expected list also fixes the order: 9102,
     * 9103, 9105, 9101 for the default filter sorted by benefit.
     */
    @Test
    public void eachFilterKindAsksForItsOwnItems() {
        // Default: the last 30 days of health, dental and drug claims of every claimant.
        assertEquals(Arrays.asList(9102, 9103, 9105, 9101), claimIds(ClaimSortType.BENEFIT));

        // Every claimant and every ClaimStatus value, so only the claim types and the period
        // narrow the results below.
        HashSet<String> claimants = new HashSet<>(Arrays.asList("C100", "C101", "C102"));
        HashSet<ClaimType> health = new HashSet<>(Arrays.asList(ClaimType.HEALTH));
        HashSet<ClaimStatus> statuses = new HashSet<>(Arrays.asList(ClaimStatus.values()));
        // One builder gives FilterInfos of different kinds for the same twelve-month period.
        FilterBuilder year = new FilterBuilder(ClaimHistoryFilterPeriodType.LAST_TWELVE_MONTH);

        // Health only, over twelve months: of the four default items, only 9101 is left.
        mInteractor.saveNewFilterInfo(year.buildHcsaClaim(health, claimants, statuses));
        assertEquals(Arrays.asList(9101), claimIds(ClaimSortType.BENEFIT));

        // Wellness asks for wellness claims whatever claim types the filter holds.
        mInteractor.saveNewFilterInfo(year.buildWellnessClaim(health, claimants, statuses));
        assertEquals(Arrays.asList(9107), claimIds(ClaimSortType.BENEFIT));

        mInteractor.saveNewFilterInfo(year.buildPredetermination(new HashSet<>(Arrays.asList(ClaimType.DENTAL)), claimants,
                new HashSet<>(Arrays.asList(PredeterminationStatus.APPROVED))));
        // For a predetermination filter, requestClaimHistoryClaimFilter returns null instead of a
        // request, so this filter's data has to be read through getPredeterminationAll.
        assertNull(mInteractor.requestClaimHistoryClaimFilter(ClaimSortType.BENEFIT));
        assertEquals(1, mInteractor.getPredeterminationAll(ClaimSortType.CLAIMANT).blockingGet().getData().size());

        // After logout the next user starts again from the default filter.
        mInteractor.onLogout();
        // As in logIn, the cached filter must be read again after onLogout so that a new default
        // filter is built before claimIds runs.
        mInteractor.getCachedFilterInfo();
        assertEquals(Arrays.asList(9102, 9103, 9105, 9101), claimIds(ClaimSortType.BENEFIT));
    }

    @Test
    public void rowBuildersGroupTheRowsAndSumTheTotals() {
        // byType is reused below by SingleHistoryRowBuilder, so both builders work from the same
        // four rows.
        List<ClaimHistoryRowInfo> byType = rows(ClaimSortType.BENEFIT, false);
        List<MultiRowInfo> built = new ClaimTypeSortHistoryRowBuilder<>(byType).build();

        // One balance box, then a header and its rows for each claim type, with a divider only
        // between groups and none after the last. Four items make two groups of two, so there are
        // 8 rows in all.
        assertEquals(Arrays.asList(BalanceBoxRowInfo.class, HeaderClaimHistoryRowInfo.class, ClaimHistoryRowInfo.class,
                ClaimHistoryRowInfo.class, DrawableRowInfo.class, HeaderClaimHistoryRowInfo.class, ClaimHistoryRowInfo.class,
                ClaimHistoryRowInfo.class), classes(built));
        assertEquals("Dental", text(built.get(1), 0));
        assertEquals("Health", text(built.get(5), 0));
        // Submitted counts every row; paid only the approved ones (9105 is in review).
        assertEquals(UIUtils.formatCurrencyDisplay(320f), text(built.get(0), R.id.row_history_balance_box_submitted_amount_text_view));
        assertEquals(UIUtils.formatCurrencyDisplay(192f), text(built.get(0), R.id.row_history_balance_box_paid_amount_text_view));
        // The group divider replaces the bottom divider of the group's last row.
        assertEquals(View.GONE, bind(built.get(3)).findViewById(R.id.component_claim_card_view_bottom_divider_view).getVisibility());

        // Claimant sorting needs display names, so these rows are built with
        // getClaimantDisplayName. The headers are then collected in list order to check how the
        // groups are ordered.
        List<MultiRowInfo> byClaimant = new ClaimantSortHistoryRowBuilder<>(rows(ClaimSortType.CLAIMANT, true)).build();
        List<String> headers = new ArrayList<>();
        for (MultiRowInfo row : byClaimant) {
            if (row instanceof HeaderClaimHistoryRowInfo) {
                headers.add(text(row, 0));
            }
        }
        assertEquals(Arrays.asList("JOHN SMITH", "JANE SMITH", "EMMA SMITH"), headers);

        // The single builder puts a show-all row and a submitted-only balance box ahead of the
        // items. With four rows the total is 2 + 4 = 6, so there are no headers or dividers.
        List<MultiRowInfo> single = new SingleHistoryRowBuilder<>(byType).build();
        assertEquals(Arrays.asList(ShowAllClaimsRowInfo.class, SubmittedBalanceBoxRowInfo.class), classes(single).subList(0, 2));
        assertEquals(6, single.size());
        assertEquals(UIUtils.formatCurrencyDisplay(320f), text(single.get(1), R.id.row_history_submitted_balance_box_amount_text_view));
    }

    /**
     * Runs the current filter's request to completion. If the filter kind makes the interactor
     * return null, as a predetermination filter does, this throws NullPointerException.
     */
    private List<Integer> claimIds(ClaimSortType sortType) {
        List<Integer> ids = new ArrayList<>();
        for (ClaimListInner claim : mInteractor.requestClaimHistoryClaimFilter(sortType).blockingGet().getData()) {
            ids.add(claim.getClaimItemId());
        }
        return ids;
    }

    /**
     * withClaimantName chooses the constructor that also takes the claimant's display name.
     */
    private List<ClaimHistoryRowInfo> rows(ClaimSortType sortType, boolean withClaimantName) {
        List<ClaimHistoryRowInfo> rows = new ArrayList<>();
        for (ClaimListInner claim : mInteractor.requestClaimHistoryClaimFilter(sortType).blockingGet().getData()) {
            rows.add(withClaimantName ? new ClaimHistoryRowInfo(claim, mInteractor.getClaimantDisplayName(claim))
                    : new ClaimHistoryRowInfo(claim));
        }
        return rows;
    }

    private static List<Class<?>> classes(List<MultiRowInfo> rows) {
        List<Class<?>> classes = new ArrayList<>();
        for (MultiRowInfo row : rows) {
            classes.add(row.getClass());
        }
        return classes;
    }

    /** The row's view as its holder binds it. */
    @SuppressWarnings("unchecked")
    private static View bind(MultiRowInfo row) {
        // Because the parent is null, the root loses its layout params; text and visibility, which
        // are all this test reads, do not depend on them.
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(row.getLayoutId(), null);
        // Every row is bound at position 0, so anything in a binding that depends on position is
        // only ever checked as the first row.
        row.createViewHolder(view).onBind(row, 0);
        return view;
    }

    /** Text of the bound row's view with that id, or of its root for id 0. */
    private static String text(MultiRowInfo row, int id) {
        View view = bind(row);
        // With id 0 the root itself must be a TextView, as it is for the header rows; if it is
        // not, the cast throws ClassCastException.
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }
}
