/*
 * Checks the rules below the benefit screens without driving any UI: the interactor's claimant
 * selection, its change event and its cached booklet link, plus the item lists the section
 * factories build from hand-made API models. Setup logs in synchronously and resets the
 * interactor, so every test begins at the default claimant. Main-thread work is redirected to the
 * calling thread, so results and events are in place before each assertion, and tearDown undoes
 * that. The test class itself subscribes to the event bus to count claimant changes, and two
 * helpers build procedure lists and turn item lists into their classes so item kinds can be
 * compared in order.
 */
package ca.galravik.mobileclaims.main.mybenefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.main.mybenefit.events.NewlySelectedClaimantEvent;
import ca.galravik.mobileclaims.main.mybenefit.factory.ProcedureListSectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.factory.ProceduresUnderSubCategorySectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.factory.SubCategoriesInSameGroupSectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.HeaderBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.InstructionalTextBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryProceduresButtonBenefitItem;
import ca.galravik.mobileclaims.testing.AppTestRule;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the benefit screens rest on: the claimant selection and booklet link of
 * {@link MyBenefitInteractor}, and the sections the factories build.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBenefitRulesTest {

    /**
     * Sets up the app for each test; the booklet test stops its server to prove no second request
     * is made.
     */
    @Rule
    public final AppTestRule mApp = new AppTestRule();

    private MyBenefitInteractor mInteractor;
    /**
     * Counts claimant-change events; it grows only while this object is registered, which only the
     * first test does.
     */
    private int mClaimantEvents;

    @Before
    public void logIn() {
        // With the trampoline scheduler, work meant for the main thread runs right away on the
        // test thread, so nothing is left pending when the asserts run.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // blockingGet waits until login has finished, so the user and claimants exist before the
        // interactor is used.
        AppManager.getAppComponent().getOnBoardingInteractor().login("jsmith", "Password1!").blockingGet();
        mInteractor = AppManager.getAppComponent().getMyBenefitInteractor();
        // Clears any selection a shared interactor may still hold, which brings back the first
        // claimant, as the end of the first test shows.
        mInteractor.onLogOut();
    }

    @After
    public void tearDown() {
        // Removes the scheduler handler so later tests get the normal main-thread scheduler again.
        RxAndroidPlugins.reset();
    }

    @Subscribe
    public void onEvent(NewlySelectedClaimantEvent event) {
        mClaimantEvents++;
    }

    @Test
    public void onlyAChangeOfClaimantIsAnnounced() {
        AppManager.getAppComponent().getEventBus().register(this);

        assertEquals("C100", mInteractor.getSelectedClaimant().getClaimantId());
        // Index 0 is already selected and index 7 is past the three claimants; both leave C100 in
        // place and post nothing.
        mInteractor.setSelectedClaimant(0);
        mInteractor.setSelectedClaimant(7);
        assertEquals("C100", mInteractor.getSelectedClaimant().getClaimantId());
        assertEquals(0, mClaimantEvents);

        // A real change to index 1 selects C101, updates the name and posts exactly one event.
        mInteractor.setSelectedClaimant(1);
        assertEquals("C101", mInteractor.getSelectedClaimant().getClaimantId());
        assertEquals("JANE SMITH", mInteractor.getSelectedClaimantName());
        assertEquals(1, mClaimantEvents);

        mInteractor.onLogOut();
        assertEquals("C100", mInteractor.getSelectedClaimant().getClaimantId());
    }

    @Test
    public void theBookletLinkIsFetchedOnceUnquotedAndEmptyWhenUnavailable() {
        // The first call fetches the link from the server.
        String link = mInteractor.getBookletLink().blockingGet();
        // The returned link has no quote characters left, even if the raw answer had them; the
        // link itself is the failure message.
        assertTrue(link, link.endsWith("docs/booklet/G1001") && !link.contains("\""));
        // The fetched link is also stored on the user info, which is where later calls read it
        // from.
        assertEquals(link, AppManager.getAppComponent().getUserManager().getUserInfo().getBenefitBookletLink());

        mApp.getServer().stop();
        // With the server stopped the same link still comes back, so the stored copy is used
        // without a new request.
        assertEquals(link, mInteractor.getBookletLink().blockingGet());
        AppManager.getAppComponent().getUserManager().getUserInfo().updateBenefitBookletLink(null);
        // Once the stored link is cleared, the call gives an empty string rather than null or an
        // error, even with the server down.
        assertEquals("", mInteractor.getBookletLink().blockingGet());
    }

    @Test
    public void aSubcategoryCardShowsItsProceduresAndSeeAllOnlyAtTheCap() {
        ProceduresUnderSubCategorySectionFactory factory = new ProceduresUnderSubCategorySectionFactory(RuntimeEnvironment.getApplication());
        BenefitSubcategory subcategory = new BenefitSubcategory();
        subcategory.setSubcategoryId(30);
        subcategory.setSubcategoryName("Paramedical");
        subcategory.setBenefitType(ClaimType.HEALTH.getRequestId());

        // With no procedures the card has no items at all, not even its instructional text.
        assertTrue(factory.createSection(subcategory, Collections.emptyList(), 2).isEmpty());

        // One procedure under a cap of two gives the instructional text and that procedure, with
        // no see-all button.
        List<BenefitItem> underCap = factory.createSection(subcategory, procedures("Physiotherapy"), 2);
        assertEquals(Arrays.asList(InstructionalTextBenefitItem.class, SelectableProcedureBenefitItem.class), classes(underCap));

        // Two procedures reach the cap of two, so the items are text, procedure, procedure and the
        // button at index 3.
        List<BenefitItem> atCap = factory.createSection(subcategory, procedures("Physiotherapy", "Massage"), 2);
        assertEquals(SubCategoryProceduresButtonBenefitItem.class, atCap.get(3).getClass());
        assertEquals(30, ((SubCategoryProceduresButtonBenefitItem) atCap.get(3)).getSubCategoryId());
        // The claim type of a procedure item comes from the benefit type request id set on the
        // model.
        assertEquals(ClaimType.HEALTH, ((SelectableProcedureBenefitItem) atCap.get(1)).getClaimType());
    }

    @Test
    public void theProcedureListStartsAHeaderAtEachNewFirstLetter() {
        List<BenefitItem> items = new ProcedureListSectionFactory()
                .createSection(procedures("apple", "Avocado", "", "banana"), 7);

        // "apple" and "Avocado" share one header despite their case, the empty name joins the
        // current section without a header of its own, and "banana" starts a new one.
        assertEquals(Arrays.asList(HeaderBenefitItem.class, SelectableProcedureBenefitItem.class, SelectableProcedureBenefitItem.class,
                SelectableProcedureBenefitItem.class, HeaderBenefitItem.class, SelectableProcedureBenefitItem.class), classes(items));
        // The header keeps the case of the name's first letter, so "banana" gives "b".
        assertEquals("b", ((HeaderBenefitItem) items.get(4)).getTitle());
        assertEquals(7, ((HeaderBenefitItem) items.get(4)).getTitleColor());
    }

    @Test
    public void theSameGroupButtonAppearsOnlyForAGroupAndKeepsItsTotal() {
        BenefitSubcategory subcategory = new BenefitSubcategory();
        // A subcategory with no combined list gets no group button.
        assertTrue(new SubCategoriesInSameGroupSectionFactory().createSection(subcategory).isEmpty());

        BenefitSubcategoryItem other = new BenefitSubcategoryItem();
        other.setSubcategoryId(11);
        other.setSubcategoryName("Basic restorative");
        other.setBenefitType(ClaimType.DENTAL.getRequestId());
        subcategory.setCombinedBenefitSubcategoryList(new ArrayList<>(Collections.singletonList(other)));
        // The total is set to 3 while the list holds one entry, so the check below shows the
        // button keeps the given total rather than counting the list.
        subcategory.setCombinedBenefitSubcategoriesNumber(3);

        List<BenefitItem> items = new SubCategoriesInSameGroupSectionFactory().createSection(subcategory);
        SubCategoryGroupButtonBenefitItem button = (SubCategoryGroupButtonBenefitItem) items.get(0);
        assertEquals(1, items.size());
        assertEquals(3, button.getTotalSubCategoriesInGroup());
        assertEquals(11, button.getSubcategoriesInSameGroup().get(0).getSubCategoryId());
        assertEquals(ClaimType.DENTAL, button.getSubcategoriesInSameGroup().get(0).getClaimType());
    }

    /**
     * Each procedure's code is its name in upper case, such as "PHYSIOTHERAPY", and every
     * procedure is marked as health.
     */
    private static List<BenefitProcedureItem> procedures(String... names) {
        List<BenefitProcedureItem> list = new ArrayList<>();
        for (String name : names) {
            BenefitProcedureItem item = new BenefitProcedureItem();
            item.setProcedureName(name);
            item.setProcedureCode(name.toUpperCase());
            item.setBenefitType(ClaimType.HEALTH.getRequestId());
            list.add(item);
        }
        return list;
    }

    /**
     * Turns items into their classes so a whole section's layout can be compared with one
     * assertEquals.
     */
    private static List<Class<?>> classes(List<BenefitItem> items) {
        List<Class<?>> classes = new ArrayList<>();
        for (BenefitItem item : items) {
            classes.add(item.getClass());
        }
        return classes;
    }
}
