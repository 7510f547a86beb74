/*
 * Drives the benefit screens end to end under Robolectric: each test starts from a logged-in main
 * activity with the benefits tab already open, then taps rows, menu items and dialog entries and
 * checks the texts the lists lay out and the intents they start. The setup stores the main
 * activity and the benefits fragment in fields, and the page, list and click helpers read from
 * those fields or from an activity passed to them. Loading is asynchronous, so every check that
 * follows a tap first waits on a visible change, such as an adapter being set, before it reads the
 * screen. The shadow only records started activities; start() builds each one from its captured
 * intent so the flow can go on.
 */
package ca.galravik.mobileclaims.main.mybenefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.components.AppSearchView;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.adapter.MyBenefitFlatFastScrollListAdapter;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.main.view.MainActivityTest;
import ca.galravik.mobileclaims.testing.AppTestRule;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The My benefits jobs, each from the app's own start of its screen: log in, open the MY_BENEFIT
 * tab of the main screen, and go on from there against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyBenefitJobsTest {

    /**
     * Sets up the app for each test and gives access to the server whose base URL the booklet test
     * compares against.
     */
    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Both fields are set in openMyBenefits before every test; the helpers rely on them.
     */
    private MainActivity mMain;
    private MyBenefitFragment mBenefits;

    @Before
    public void openMyBenefits() throws Exception {
        // Answers reach the screens through the main looper, as in the app.
        RxAndroidPlugins.reset();
        // The login helper returns the main activity that is shown once login has finished.
        mMain = MainActivityTest.login("jsmith", "Password1!");
        mMain.findViewById(R.id.view_my_benefit_bottom_nav_button_view).performClick();
        // The tab switch runs as a posted fragment transaction; without idling, the lookup below
        // would find the previous fragment and the cast would fail.
        MainActivityTest.idle();
        mBenefits = (MyBenefitFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment_container);
    }

    @Test
    public void eachClaimTypeHasAPageOfSubcategoriesWithTheirDetailsAndFirstProcedures() throws Exception {
        TabLayout tabs = mBenefits.getView().findViewById(R.id.fragment_my_benefit_tab_layout);
        // Tabs come in this order, so page(1) is the dental page and page(0) the health page in
        // the tests below.
        assertEquals(Arrays.asList("Health", "Dental", "Drug", "Wellness"), Arrays.asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString(), tabs.getTabAt(3).getText().toString()));

        RecyclerView dental = list(page(1));
        assertEquals(Arrays.asList("Basic restorative", "Major restorative", "Preventive services"), texts(dental));
        // Tapping a subcategory expands its card in place; texts() lays the list out again, so the
        // new rows are read.
        clickText(dental, "Preventive services");
        List<String> rows = texts(dental);
        // containsAll is used because the expanded card also holds other texts; the message prints
        // the whole row list if a text is missing.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Maximum amount", "$1,500.00", "Balance", "$1,180.00",
                "Covered procedures", "Recall examination", "Scaling, one unit", "See subcategories in the same group")));
        // containsAll above guarantees both rows exist, so neither indexOf is -1 and the
        // comparison checks real order.
        assertTrue(rows.indexOf("Covered procedures") < rows.indexOf("Recall examination"));

        clickText(dental, "See subcategories in the same group");
        RecyclerView group = dialogList(mMain);
        // The group dialog lists only the other member of the group, not the subcategory the card
        // was opened from.
        assertEquals(Arrays.asList("Basic restorative"), texts(group));
    }

    @Test
    public void anotherClaimantReloadsEveryPageForThatClaimant() throws Exception {
        RecyclerView health = list(page(0));
        // The old adapter is kept so the reload can be detected by identity: a new claimant brings
        // a new adapter rather than changed data in the old one.
        RecyclerView.Adapter before = health.getAdapter();
        page(0).getView().findViewById(R.id.fragment_my_benefit_page_select_claimant).performClick();
        RecyclerView claimants = dialogList(mMain);
        // The claimant dialog lists the claimants in this order; the first is the one selected
        // after login.
        assertEquals(Arrays.asList("JOHN SMITH", "JANE SMITH", "EMMA SMITH"), texts(claimants));

        clickText(claimants, "JANE SMITH");
        // Blocks until the health page has swapped its adapter, the sign that the reload for the
        // chosen claimant has finished.
        MainActivityTest.waitFor(() -> health.getAdapter() != before);
        // Picking the second row makes the shared interactor hold claimant C101, the same id the
        // rules test gets for index 1.
        assertEquals("C101", AppManager.getAppComponent().getMyBenefitInteractor().getSelectedClaimant().getClaimantId());
        // All four pages, not just the one tapped, show the newly chosen claimant.
        for (int i = 0; i < 4; i++) {
            assertEquals("JANE SMITH", ((TextView) page(i).getView().findViewById(R.id.fragment_my_benefit_page_select_claimant)).getText());
        }
        assertNotSame(before, health.getAdapter());

        clickText(health, "Vision care");
        clickText(health, "Eye examination");
        // Tapping a procedure row starts the details screen; start() checks its class and builds
        // it from the intent.
        Activity details = start(shadowOf(mMain).getNextStartedActivity(), MyBenefitDetailsActivity.class);
        TextView detailsClaimant = details.findViewById(R.id.activity_my_benefit_details_select_claimant);
        // The details screen loads its claimant label asynchronously and begins with the selection
        // made on the main screen.
        MainActivityTest.waitFor(() -> "JANE SMITH".contentEquals(detailsClaimant.getText()));
        detailsClaimant.performClick();
        // Choosing a claimant on the details screen changes the same shared selection, as the id
        // check below shows.
        clickText(dialogList(details), "EMMA SMITH");
        MainActivityTest.waitFor(() -> "EMMA SMITH".contentEquals(detailsClaimant.getText()));
        assertEquals("C102", AppManager.getAppComponent().getMyBenefitInteractor().getSelectedClaimant().getClaimantId());
    }

    @Test
    public void seeAllListsEveryProcedureOfTheSubcategoryByLetterWithFastScroll() throws Exception {
        RecyclerView health = list(page(0));
        clickText(health, "Paramedical practitioners");
        clickText(health, "See all Paramedical practitioners");
        Activity list = start(shadowOf(mMain).getNextStartedActivity(), MyBenefitProcedureListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.activity_my_benefit_procedure_list_recycler_view);
        // The adapter is set only once the full procedure list has arrived.
        MainActivityTest.waitFor(() -> recycler.getAdapter() != null);

        assertEquals("Paramedical practitioners", ((AppCompatActivity) list).getSupportActionBar().getTitle());
        // Letter headers and procedures alternate in alphabetical order, one header per starting
        // letter.
        assertEquals(Arrays.asList("A", "Acupuncture", "C", "Chiropractic treatment", "M", "Massage therapy",
                "N", "Naturopathy", "P", "Physiotherapy"), texts(recycler));
        // Position 5 is the "Massage therapy" row (0 "A", 1 "Acupuncture", 2 "C", 3 "Chiropractic
        // treatment", 4 "M", 5 "Massage therapy"), so the fast-scroll bubble shows "M" there.
        assertEquals("M", ((MyBenefitFlatFastScrollListAdapter) recycler.getAdapter()).getSectionName(5));
        clickText(recycler, "Massage therapy");
        // A procedure row starts the next screen with the procedure's code as an intent extra.
        assertEquals("MASSAGE", shadowOf(list).getNextStartedActivity().getStringExtra("intent_procedure_code"));
    }

    @Test
    public void procedureDetailsShowItsBenefitAndLeadToTheProceduresOfTheSameGroup() throws Exception {
        RecyclerView health = list(page(0));
        clickText(health, "Vision care");
        clickText(health, "Eye examination");
        Activity details = start(shadowOf(mMain).getNextStartedActivity(), MyBenefitDetailsActivity.class);
        RecyclerView recycler = details.findViewById(R.id.activity_my_benefit_details_recycler_view);
        // The details list is empty until the adapter is set after loading.
        MainActivityTest.waitFor(() -> recycler.getAdapter() != null);

        assertEquals("Eye examination", ((AppCompatActivity) details).getSupportActionBar().getTitle());
        assertTrue(texts(recycler).contains("Eye examination"));
        // Without a change of claimant the details screen shows the first claimant, the default
        // after login.
        assertEquals("JOHN SMITH", ((TextView) details.findViewById(R.id.activity_my_benefit_details_select_claimant)).getText());

        clickText(recycler, "See procedures in the same group");
        RecyclerView group = dialogList(details);
        // Only the other procedure of the group is offered, not the one already open.
        assertEquals(Arrays.asList("Eyeglasses or contact lenses"), texts(group));
        clickText(group, "Eyeglasses or contact lenses");
        assertEquals("GLASSES", shadowOf(details).getNextStartedActivity().getStringExtra("intent_procedure_code"));
    }

    @Test
    public void searchFindsSubcategoriesAndProceduresAndOpensTheirDetails() throws Exception {
        clickMenu(R.id.my_benefit_menu_search);
        Activity search = start(shadowOf(mMain).getNextStartedActivity(), MyBenefitSearchActivity.class);
        // The search view is the action view of the toolbar's search item, not a view in the
        // layout.
        AppSearchView searchView = (AppSearchView) ((android.support.v7.widget.Toolbar) search.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.menu_item_search).getActionView();
        // Passing true submits the query, which starts the search at once.
        searchView.setQuery("hospital", true);
        RecyclerView recycler = search.findViewById(R.id.activity_search_recycler_view);
        MainActivityTest.waitFor(() -> recycler.getAdapter() != null);

        // Results come under two headers: matching subcategories first, then matching procedures.
        assertEquals(Arrays.asList("Similar subcategories", "Hospital", "Similar procedures", "Semi-private hospital room"),
                texts(recycler));
        // clickText takes the first match in traversal order, so "Hospital" picks the subcategory
        // row even though the procedure row below also contains the word.
        clickText(recycler, "Hospital");
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(MyBenefitDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The default -1 makes a missing extra fail the check instead of passing as zero.
        assertEquals(31, details.getIntExtra("intent_subcategory_id", -1));
    }

    @Test
    public void theBookletMenuItemOpensTheBookletLink() throws Exception {
        clickMenu(R.id.my_benefit_menu_booklet);
        // The link is fetched before anything starts, so waitFor polls until an intent has been
        // recorded and returns it.
        Intent booklet = MainActivityTest.waitFor(() -> shadowOf(mMain).getNextStartedActivity());

        assertEquals(Intent.ACTION_VIEW, booklet.getAction());
        // The expected link is the server's base URL with its API path segment removed, followed
        // by docs/booklet/G1001.
        assertEquals(mApp.getServer().baseUrl().replace("v9/insurance/", "") + "docs/booklet/G1001", booklet.getDataString());
    }

    // region helpers

    /**
     * The page at that tab; the pager adds every page, in tab order, when the host opens.
     */
    private MyBenefitPageFragment page(int position) {
        return (MyBenefitPageFragment) mBenefits.getChildFragmentManager().getFragments().get(position);
    }

    /**
     * Waits for the first data of the page, since the adapter is set only after it has loaded.
     */
    private static RecyclerView list(MyBenefitPageFragment page) throws InterruptedException {
        RecyclerView recycler = page.getView().findViewById(R.id.fragment_my_benefit_page_recycler_view);
        MainActivityTest.waitFor(() -> recycler.getAdapter() != null);
        return recycler;
    }

    private void clickMenu(int itemId) {
        ((android.support.v7.widget.Toolbar) mMain.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        // Runs the posted work of the menu action, such as starting an activity, before the caller
        // checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity start(Intent intent, Class<? extends Activity> expected) {
        // Checking the target first makes a wrong screen fail with a clear class name instead of a
        // cast error later.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist and its
        // loading has begun.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static RecyclerView dialogList(Activity activity) throws InterruptedException {
        // Polls the activity's fragments until a resumed dialog fragment appears; one still being
        // shown or already dismissed is skipped.
        DialogFragment dialog = MainActivityTest.waitFor(() -> {
            for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.isResumed()) {
                    return (DialogFragment) fragment;
                }
            }
            return null;
        });
        // The selectable dialogs share one layout, so the same recycler id serves the claimant,
        // subcategory and procedure dialogs.
        return dialog.getDialog().findViewById(R.id.dialog_fragment_selectable_with_footer_recycler);
    }

    /**
     * The texts the list shows, in order, laid out tall enough for every row.
     */
    private static List<String> texts(RecyclerView recycler) {
        // 720 px is the 360dp width of the configured xhdpi screen; the exact 20000 px height
        // matters because a RecyclerView creates views only for rows inside its bounds.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 20000);
        List<String> texts = new ArrayList<>();
        // Only the laid-out child views are read, so rows beyond 20000 px would be left out.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            collect(recycler.getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * Walks the row depth first, so texts come out in the order the views are nested.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            // Hidden or empty text views, such as unused labels, are left out so the lists compare
            // cleanly.
            if (view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void clickText(RecyclerView recycler, String text) {
        // Lays the list out first, so a row that is not yet on screen can still be found and
        // tapped.
        texts(recycler);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the search string, ignoring case, so the
        // first match in view order is used.
        recycler.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no row " + text, !found.isEmpty());
        View view = found.get(0);
        // The text itself usually has no listener; climbing the parents stops at the first view
        // that has one, or at the top view.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the click's posted effects, such as expanding a card, showing a dialog or starting
        // an activity, before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // endregion
}
