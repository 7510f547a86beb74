/*
 * Drives the claim submission screens end to end through their real UI. addClaim logs in and walks
 * the main screen's arc menu to the intent it starts, start builds that activity, and the tests
 * chain screens by reading each started intent and feeding results back with receiveResult. Shared
 * helpers tap list rows, type into input fields, search through the toolbar and pick frequent
 * services, idling the main looper after each step so posted work lands before the next assertion.
 * The ClaimSubmissionManager in the app component holds the claim being built, and tests read it
 * back to check what the screens stored.
 */
package ca.galravik.mobileclaims.claimsubmission;

import static ca.galravik.mobileclaims.main.view.MainActivityTest.idle;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.view.ClaimFormCoordinatorFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.adapter.ProcedureSuggestionAdapter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.multi.MultiFormAdapter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.addservice.view.AddAnotherClaimActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.ToothCodeSearchActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.view.ProcedureSearchActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.SearchProviderListAdapter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.view.AddProviderActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.common.base.BaseActivity;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.main.view.MainActivityTest;
import ca.galravik.mobileclaims.testing.AppTestRule;

import com.dalrirex.health.api.swagger.models.Provider;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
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
        // Each click is followed by an idle so the arc menu's posted changes are in place before
        // the next view is looked up.
        idle();
        main.findViewById(claimTypeIconId).performClick();
        idle();
        ((ViewGroup) main.findViewById(R.id.component_arc_fab_claimant_list)).getChildAt(0).performClick();
        idle();
        // Returns the intent the main screen started, or null if the claimant click started
        // nothing. The caller builds the target activity from it.
        return shadowOf(main).getNextStartedActivity();
    }

    static <A extends Activity> A start(Intent intent, Class<A> type) {
        // setup() runs create, start, post-create, resume and visible in that order, and the idle
        // then lets posted work such as first loads settle.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }


    /**
     * Taps the item at the position of a list on screen.
     */
    static void clickRow(Activity activity, int recyclerViewId, int position) {
        RecyclerView list = activity.findViewById(recyclerViewId);
        // The list is measured and laid out at 720 by 1280 px, which is the 360 by 640 dp screen
        // at xhdpi. A RecyclerView binds no view holders before layout, so
        // findViewHolderForAdapterPosition would otherwise return null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Types the text into the screen's expanded search view.
     */
    static void search(BaseActivity activity, String text) {
        MenuItem item = activity.getActionBarToolbar().getMenu().findItem(R.id.menu_item_search);
        // Expanding the action view creates the SearchView's query field. setQuery with submit
        // false searches only through the screen's text-change listener, which the tests below
        // rely on.
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(text, false);
        idle();
    }

    /**
     * The name of the first provider the search results list, or null while there is none.
     */
    static String firstResult(Activity activity) {
        RecyclerView results = activity.findViewById(R.id.fragment_search_provider_results_state_recycler_view);
        SearchProviderListAdapter adapter = (SearchProviderListAdapter) results.getAdapter();
        // Returns null both before the adapter is set and while it is empty, so waitFor keeps
        // polling until a first name appears.
        return adapter == null || adapter.getItemCount() == 0 ? null : adapter.getDataList().get(0).getProviderName();
    }

    static ClaimSubmissionManager manager() {
        return AppManager.getAppComponent().getClaimSubmissionManager();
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
        // The fragment must be resumed, not only present, because the pager also keeps
        // neighbouring tabs attached.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ClaimFormCoordinatorFragment && f.isResumed()));
        assertTrue(screen.findViewById(R.id.fragment_wellness_form_purchase_amount_input_field).isShown());

        // Back does not finish the screen. It shows a confirmation dialog, and only that dialog's
        // OK button finishes the screen.
        screen.onBackPressed();
        idle();
        assertTrue(!screen.isFinishing());
        // Committing pending transactions puts the dialog fragment in place so findFragmentByTag
        // can find it under ClaimSubmissionCancelDialogFragment.
        screen.getSupportFragmentManager().executePendingTransactions();
        ((android.support.v4.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("ClaimSubmissionCancelDialogFragment")).getDialog()
                .findViewById(R.id.dialog_fragment_ok_cancel_ok_button).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRecentProviderOnTheDashboardOpensTheScreenWithThatProvider() throws Exception {
        MainActivity main = MainActivityTest.login("jsmith", "Password1!");
        RecyclerView providers = main.findViewById(R.id.fragment_dashboard_recent_providers_recycler_view);
        // Recent providers load in the background, so the test waits for at least one row before
        // tapping the first.
        waitFor(() -> providers.getAdapter() != null && providers.getAdapter().getItemCount() > 0);
        // Tapping the first recent provider shows an alert dialog. Choosing its first list entry
        // starts the submission screen.
        clickRow(main, R.id.fragment_dashboard_recent_providers_recycler_view, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        ClaimSubmissionActivity screen = start(shadowOf(main).getNextStartedActivity(), ClaimSubmissionActivity.class);

        // The expected name is taken from the manager rather than written out, so the check holds
        // for whichever provider came first.
        String provider = manager().getServiceProvider().getProviderName();
        assertEquals(provider, ((TextView) screen.findViewById(R.id.fragment_claim_form_coordinator_service_provider_static_view)
                .findViewById(R.id.component_title_details_static_view_details_text_view)).getText().toString());
        // With a provider shown, the tabs run Provider, Details and Receipt from index 0, so index
        // 1 is the Details tab.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.activity_claim_submission_view_pager)).getCurrentItem());
    }

    @Test
    public void aRecentProviderIsPickedAndTheProviderTabChangesItByASearch() throws Exception {
        SearchProviderActivity search = start(addClaim(R.id.component_arc_fab_menu_icon_drug), SearchProviderActivity.class);
        RecyclerView recent = search.findViewById(R.id.fragment_search_provider_existing_state_recycler_view);
        // The drug search opens on the existing-providers state with exactly one recent provider.
        // Tapping it stores Spadina Pharmacy in the manager before the submission screen starts.
        assertEquals(1, recent.getAdapter().getItemCount());
        clickRow(search, R.id.fragment_search_provider_existing_state_recycler_view, 0);
        assertEquals("Spadina Pharmacy", manager().getServiceProvider().getProviderName());
        ClaimSubmissionActivity screen = start(shadowOf(search).getNextStartedActivity(), ClaimSubmissionActivity.class);

        // The provider tab searches again, starting from the chosen provider's id.
        TabLayout tabs = screen.findViewById(R.id.toolbar_tab_layout);
        // Tab 0 is the provider tab. Tapping its custom view starts a search for a result, which
        // the test then builds itself.
        tabs.getTabAt(0).getCustomView().performClick();
        Intent tabSearch = shadowOf(screen).getNextStartedActivityForResult().intent;
        SearchProviderActivity change = start(tabSearch, SearchProviderActivity.class);
        // The new search first lists the current provider, so the supplier yields its name as soon
        // as any result shows.
        assertEquals("Spadina Pharmacy", waitFor(() -> firstResult(change)));
        search(change, "annex");
        // The supplier returns null until the old result is replaced, so waitFor only accepts the
        // first name that differs from Spadina Pharmacy.
        assertEquals("Annex Massage Clinic", waitFor(() -> "Spadina Pharmacy".equals(firstResult(change)) ? null : firstResult(change)));
        clickRow(change, R.id.fragment_search_provider_results_state_recycler_view, 0);
        // Picking a result finishes the search with RESULT_OK. The screen then shows Annex even
        // though the result carries null data, so it reads the provider from the manager.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());

        shadowOf(screen).receiveResult(tabSearch, Activity.RESULT_OK, null);
        idle();
        assertEquals("Annex Massage Clinic", ((TextView) screen.findViewById(
                R.id.fragment_claim_form_coordinator_service_provider_static_view)
                .findViewById(R.id.component_title_details_static_view_details_text_view)).getText().toString());
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.activity_claim_submission_view_pager)).getCurrentItem());
    }

    @Test
    public void withTheProviderOptionalItIsSkippedAndAnUnknownSearchShowsNoResults() throws Exception {
        SearchProviderActivity search = start(addClaim(R.id.component_arc_fab_menu_icon_drug), SearchProviderActivity.class);
        search(search, "nowhere at all");
        // The results text view is the empty state, shown when the search finds nothing.
        assertTrue(waitFor(() -> search.findViewById(R.id.fragment_search_provider_results_state_text_view).isShown()));
        // Skip leaves the provider unset and goes straight on to the submission screen.
        shadowOf(search).clickMenuItem(R.id.menu_item_skip);
        assertEquals(ClaimSubmissionActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertNull(manager().getServiceProvider());
    }

    @Test
    public void aNewProviderIsEnteredComparedWithSimilarOnesAndAdded() throws Exception {
        SearchProviderActivity search = start(addClaim(R.id.component_arc_fab_menu_icon_health), SearchProviderActivity.class);
        search(search, "Bloor Family Physio");
        // The empty state's add-provider button starts AddProviderActivity for a result.
        waitFor(() -> search.findViewById(R.id.fragment_search_provider_results_state_text_view).isShown());
        search.findViewById(R.id.fragment_search_provider_results_state_add_provider_button).performClick();
        Intent addIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        AddProviderActivity add = start(addIntent, AddProviderActivity.class);
        type(add, R.id.activity_add_provider_name_input_field, "Bloor Family Physio");
        type(add, R.id.activity_add_provider_address_input_field, "402 Bloor Street West");
        type(add, R.id.activity_add_provider_city_input_field, "Toronto");
        type(add, R.id.activity_add_provider_postal_code_input_field, "M5S 1X5");
        type(add, R.id.activity_add_provider_phone_input_field, "416-555-0168");
        // The check item does not add the provider at once. It first looks for similar providers.
        shadowOf(add).clickMenuItem(R.id.menu_item_check);

        // The provider at the same address and phone is offered first.
        RecyclerView similar = waitFor(() -> add.findViewById(R.id.fragment_add_provider_similar_providers_recycler_view));
        // Exactly one similar provider is expected. The add button then finishes the screen with
        // RESULT_OK, leaving in the manager a provider that has the entered name and an id.
        waitFor(() -> similar.getAdapter() != null && similar.getAdapter().getItemCount() == 1);
        add.findViewById(R.id.fragment_add_provider_similar_providers_add_button).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Provider added = manager().getServiceProvider();
        assertEquals("Bloor Family Physio", added.getProviderName());
        assertNotNull(added.getProviderId());

        // Feeding RESULT_OK back to the search screen makes it start the submission screen.
        shadowOf(search).receiveResult(addIntent, Activity.RESULT_OK, null);
        assertEquals(ClaimSubmissionActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the toolbar's menu item, through the listener the screen set on it.
     */
    static void submit(BaseActivity activity, int menuItemId) {
        MenuItem item = activity.getActionBarToolbar().getMenu().findItem(menuItemId);
        // A disabled item would do nothing when tapped, so checking first turns that into a clear
        // failure.
        assertTrue(item.isEnabled());
        activity.getActionBarToolbar().getMenu().performIdentifierAction(menuItemId, 0);
        idle();
    }

    /**
     * Writes straight into the field's EditText, so text watchers run, but no key events or focus
     * changes happen.
     */
    static void type(Activity activity, int inputFieldId, String text) {
        ((InputField) activity.findViewById(inputFieldId)).getEditText().setText(text);
    }

    /**
     * Picks the first recent provider of the search screen and opens the submission screen.
     */
    static ActivityController<ClaimSubmissionActivity> withRecentProvider(Intent searchIntent) {
        SearchProviderActivity search = start(searchIntent, SearchProviderActivity.class);
        // Tapping the first recent provider stores it and starts the submission screen. The
        // controller is returned so tests can pause and resume that screen.
        clickRow(search, R.id.fragment_search_provider_existing_state_recycler_view, 0);
        ActivityController<ClaimSubmissionActivity> controller = Robolectric.buildActivity(
                ClaimSubmissionActivity.class, shadowOf(search).getNextStartedActivity()).setup();
        idle();
        return controller;
    }

    /**
     * Taps the frequent service of that name in the health form's list.
     */
    static void pickFrequentService(Activity activity, String name) throws Exception {
        RecyclerView list = activity.findViewById(R.id.view_service_code_input_field_recycler_view);
        // The supplier returns null until the health form's suggestion adapter holds at least one
        // entry, and then returns the adapter.
        ProcedureSuggestionAdapter adapter = waitFor(() -> list.getAdapter() instanceof ProcedureSuggestionAdapter
                && list.getAdapter().getItemCount() > 0 ? (ProcedureSuggestionAdapter) list.getAdapter() : null);
        // Matches the exact procedure name and taps that position. A name that is not listed fails
        // with an AssertionError.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getDataList().get(i).getProcedureName().equals(name)) {
                clickRow(activity, R.id.view_service_code_input_field_recycler_view, i);
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void aHealthClaimIsFilledWithAFrequentServiceAndTheHcsaAndMovesOnToTheReceipt() throws Exception {
        ClaimSubmissionActivity screen = withRecentProvider(addClaim(R.id.component_arc_fab_menu_icon_health)).get();
        assertEquals("$500.00", waitFor(() -> ((TextView) screen.findViewById(
                R.id.view_balance_box_service_amount_text_view)).getText().toString().replace("$500.00", "")
                .isEmpty() ? "$500.00" : null));
        pickFrequentService(screen, "Physiotherapy");
        assertEquals("Physiotherapy", ((InputField) screen.findViewById(R.id.view_service_code_service_code_input_field)).getInputText());
        ((DateCalendarInputField) screen.findViewById(R.id.fragment_health_form_service_date_input_field))
                .setLocalDate(LocalDate.now().minusDays(3));
        // The service date is set three days back, and the amount goes in as the text 80.00, which
        // is read back from the form as 80f.
        type(screen, R.id.fragment_health_form_service_amount_input_field, "80.00");
        screen.findViewById(R.id.fragment_claim_form_coordinator_hcsa_check_box).performClick();
        // The check item submits the Details form, and the pager moves to index 2, the Receipt
        // tab.
        submit(screen, R.id.menu_item_check);

        assertEquals(2, ((ViewPager) screen.findViewById(R.id.activity_claim_submission_view_pager)).getCurrentItem());
        HealthClaimFormInfo form = (HealthClaimFormInfo) manager().getClaimFormInfoList().get(0);
        // Picking Physiotherapy stored the procedure code PHYSIO, and ticking the HCSA box set the
        // manager's applyHsca flag.
        assertEquals("PHYSIO", form.getProcedureInfo().getProcedureCode());
        assertEquals(80f, form.getProcedureAmount(), 0.001);
        assertTrue(manager().applyHsca());
    }

    @Test
    public void theDentalFormTakesItsProcedureFromTheSearchAndItsToothCodeFromTheCodeList() throws Exception {
        ClaimSubmissionActivity screen = withRecentProvider(addClaim(R.id.component_arc_fab_menu_icon_dental)).get();
        // Dental claims are coordinated with another plan here, so the first payor field shows.
        assertTrue(screen.findViewById(R.id.fragment_dental_form_first_payor_amount_input_field).isShown());

        ((InputField) screen.findViewById(R.id.fragment_dental_form_dental_procedure_field)).getEditText().performClick();
        // Clicking the procedure field starts ProcedureSearchActivity with a plain start rather
        // than for a result.
        ProcedureSearchActivity procedures = start(shadowOf(screen).getNextStartedActivity(), ProcedureSearchActivity.class);
        search(procedures, "crown");
        RecyclerView results = procedures.findViewById(R.id.activity_search_recycler_view);
        // Searching crown leaves exactly one result. Picking it finishes the search, and the field
        // is filled with no result fed back to the screen.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        clickRow(procedures, R.id.activity_search_recycler_view, 0);
        assertTrue(procedures.isFinishing());
        assertEquals("Crown, porcelain fused to metal",
                ((InputField) screen.findViewById(R.id.fragment_dental_form_dental_procedure_field)).getInputText());

        ((InputField) screen.findViewById(R.id.fragment_dental_form_tooth_code_input_field)).getEditText().performClick();
        // The tooth code list is started for a result. Searching 21 leaves two codes, and the one
        // at index 1 is the one whose code shows as 21.
        Intent toothIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        ToothCodeSearchActivity teeth = start(toothIntent, ToothCodeSearchActivity.class);
        search(teeth, "21");
        assertEquals(2, ((RecyclerView) teeth.findViewById(R.id.activity_search_recycler_view)).getAdapter().getItemCount());
        clickRow(teeth, R.id.activity_search_recycler_view, 1);
        // The tooth screen's own result code and intent are passed back unchanged, so the code
        // reaches the form through the result data.
        shadowOf(screen).receiveResult(toothIntent, shadowOf(teeth).getResultCode(), shadowOf(teeth).getResultIntent());
        idle();
        assertEquals("21", ((InputField) screen.findViewById(R.id.fragment_dental_form_tooth_code_input_field)).getInputText());
    }

    /**
     * Fills the health form on screen with the frequent service, a service date and an amount.
     */
    static void fillHealthForm(Activity activity, String service, String amount) throws Exception {
        // Uses the same steps as the health test: the frequent service, a date three days back,
        // then the amount. The final idle lets posted work from the watchers settle.
        pickFrequentService(activity, service);
        ((DateCalendarInputField) activity.findViewById(R.id.fragment_health_form_service_date_input_field))
                .setLocalDate(LocalDate.now().minusDays(3));
        type(activity, R.id.fragment_health_form_service_amount_input_field, amount);
        idle();
    }

    @Test
    public void anotherServiceIsAddedToAListAndRemovedBackToOneForm() throws Exception {
        ActivityController<ClaimSubmissionActivity> controller = withRecentProvider(addClaim(R.id.component_arc_fab_menu_icon_health));
        ClaimSubmissionActivity screen = controller.get();
        fillHealthForm(screen, "Physiotherapy", "80.00");
        // Add another service is started for a result, and the submission screen is paused while
        // the add screen runs.
        screen.findViewById(R.id.fragment_claim_form_coordinator_add_another_service_button).performClick();
        Intent addIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        controller.pause();

        AddAnotherClaimActivity add = start(addIntent, AddAnotherClaimActivity.class);
        // Vision and other health services are not claimed together.
        pickFrequentService(add, "Eye examination");
        // The empty service code field shows that the eye examination pick was rejected.
        assertEquals("", ((InputField) add.findViewById(R.id.view_service_code_service_code_input_field)).getInputText());
        fillHealthForm(add, "Massage therapy", "60.00");
        submit(add, R.id.menu_item_submit);
        // RESULT_CODE_SUCCESS_NEW tells the submission screen that a new form was added.
        assertEquals(AddAnotherClaimActivity.RESULT_CODE_SUCCESS_NEW, shadowOf(add).getResultCode());

        shadowOf(screen).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The result is delivered before resume, which is the order the platform uses when an
        // activity returns.
        controller.resume();
        idle();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.activity_claim_submission_view_pager)).getCurrentItem());
        RecyclerView rows = screen.findViewById(R.id.view_multi_claim_form_recycler_view);
        // The two forms show as rows, with the new Massage therapy first and Physiotherapy second.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Massage therapy", ((MultiFormAdapter) rows.getAdapter()).getDataList().get(0).getProcedureName());
        assertEquals("Physiotherapy", ((MultiFormAdapter) rows.getAdapter()).getDataList().get(1).getProcedureName());

        // Tapping a row opens it for editing in the same add screen. Its remove button finishes
        // that screen, and only the result code is passed back.
        clickRow(screen, R.id.view_multi_claim_form_recycler_view, 0);
        Intent editIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddAnotherClaimActivity edit = start(editIntent, AddAnotherClaimActivity.class);
        edit.findViewById(R.id.body_content_remove_button).performClick();
        shadowOf(screen).receiveResult(editIntent, shadowOf(edit).getResultCode(), null);
        idle();
        // With one form left, the screen shows the single health form again, holding
        // Physiotherapy.
        assertEquals("Physiotherapy", ((InputField) screen.findViewById(R.id.view_service_code_service_code_input_field)).getInputText());
    }
}
