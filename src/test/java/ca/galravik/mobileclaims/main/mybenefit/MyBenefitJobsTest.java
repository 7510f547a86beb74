package ca.galravik.mobileclaims.main.mybenefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.components.AppSearchView;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.adapter.MyBenefitFlatFastScrollListAdapter;
import ca.galravik.mobileclaims.testing.AppTestRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The My benefits jobs, each from the app's own start of its screen, after a login through the
 * login screen, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBenefitJobsTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    @Before
    public void logIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity login = start(shadowOf(splash).getNextStartedActivity());
        ((InputField) login.findViewById(R.id.activity_login_username_input_field)).setText("jsmith");
        ((InputField) login.findViewById(R.id.activity_login_password_input_field)).setText("Password1!");
        login.findViewById(R.id.activity_login_login_button).performClick();
        waitFor(() -> AppManager.getAppComponent().getUserManager().getUserInfo() != null);
    }

    @Test
    public void allProceduresOfASubcategoryAreListedByLetterWithFastScroll() throws Exception {
        Activity list = start(MyBenefitProcedureListActivity.createStartIntent(RuntimeEnvironment.getApplication(),
                "Paramedical practitioners", 30, ClaimType.HEALTH));
        RecyclerView recycler = list.findViewById(R.id.activity_my_benefit_procedure_list_recycler_view);
        waitFor(() -> recycler.getAdapter() != null);

        assertEquals("Paramedical practitioners", ((AppCompatActivity) list).getSupportActionBar().getTitle());
        assertEquals(listOf("A", "Acupuncture", "C", "Chiropractic treatment", "M", "Massage therapy",
                "N", "Naturopathy", "P", "Physiotherapy"), texts(recycler));
        assertEquals("M", ((MyBenefitFlatFastScrollListAdapter) recycler.getAdapter()).getSectionName(5));

        clickText(recycler, "Massage therapy");
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(MyBenefitDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void procedureDetailsLeadToTheProceduresOfTheSameGroup() throws Exception {
        Activity details = start(MyBenefitDetailsActivity.createProcedureDetailsStartIntent(RuntimeEnvironment.getApplication(),
                "EYEEXAM", ClaimType.HEALTH, "Eye examination", true));
        RecyclerView recycler = details.findViewById(R.id.activity_my_benefit_details_recycler_view);
        waitFor(() -> recycler.getAdapter() != null);

        List<String> rows = texts(recycler);
        assertTrue(rows.toString(), rows.contains("Eye examination"));
        assertEquals("JOHN SMITH", text(details, R.id.activity_my_benefit_details_select_claimant));

        clickText(recycler, details.getString(R.string.benefit_details_same_group_button));
        RecyclerView dialogList = waitForDialogList(details);
        assertEquals(listOf("Eyeglasses or contact lenses"), texts(dialogList));
        clickText(dialogList, "Eyeglasses or contact lenses");
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(MyBenefitDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GLASSES", next.getStringExtra("intent_procedure_code"));
    }

    @Test
    public void searchFindsSubcategoriesAndProceduresAndOpensTheirDetails() throws Exception {
        Activity search = start(MyBenefitSearchActivity.createStartIntent(RuntimeEnvironment.getApplication()));
        AppSearchView searchView = (AppSearchView) ((android.support.v7.widget.Toolbar) search.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.menu_item_search).getActionView();
        searchView.setQuery("hospital", true);
        RecyclerView recycler = search.findViewById(R.id.activity_search_recycler_view);
        waitFor(() -> recycler.getAdapter() != null && recycler.getChildCount() > 0);

        assertEquals(listOf(search.getString(R.string.similar_subcategory_label), "Hospital",
                search.getString(R.string.similar_procedure_label), "Semi-private hospital room"), texts(recycler));
        clickText(recycler, "Hospital");
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(MyBenefitDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(31, details.getIntExtra("intent_subcategory_id", -1));
    }

    // region helpers

    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Lets the main looper run until the condition holds; the API calls answer on other threads.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static RecyclerView waitForDialogList(Activity activity) throws InterruptedException {
        List<android.support.v4.app.DialogFragment> dialogs = new ArrayList<>();
        waitFor(() -> {
            for (android.support.v4.app.Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof android.support.v4.app.DialogFragment && f.isResumed()) {
                    dialogs.add((android.support.v4.app.DialogFragment) f);
                }
            }
            return !dialogs.isEmpty();
        });
        return dialogs.get(dialogs.size() - 1).getDialog().findViewById(R.id.dialog_fragment_selectable_with_footer_recycler);
    }

    /**
     * The texts the list shows, in order, after laying it out tall enough for every row.
     */
    static List<String> texts(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            collect(recycler.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            if (view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void clickText(RecyclerView recycler, String text) {
        texts(recycler);
        ArrayList<View> found = new ArrayList<>();
        recycler.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no row " + text, !found.isEmpty());
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SafeVarargs
    private static <T> List<T> listOf(T... items) {
        return java.util.Arrays.asList(items);
    }

    // endregion
}
