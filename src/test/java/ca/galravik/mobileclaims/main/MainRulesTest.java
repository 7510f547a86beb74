/*
 * Checks MainPresenter against a recording proxy view after a real login, and checks the
 * dashboard's favourite cards after favourites are saved to the server AppTestRule runs. The proxy
 * logs each view call as its method name and at most its first two arguments, so a whole
 * navigation or submission sequence compares as one list. The second test saves a selection
 * through the ApiManager and redirects the main activity to its dashboard. It then waits for the
 * card list to reach its expected size before reading the presenter's cards.
 */
package ca.galravik.mobileclaims.main;

import static ca.galravik.mobileclaims.main.view.MainActivityTest.loginController;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.components.bottomnav.BottomNavItemType;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;
import ca.galravik.mobileclaims.main.dashboard.view.DashboardFragment;
import ca.galravik.mobileclaims.main.presenter.MainPresenter;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.main.view.MainViewController;
import ca.galravik.mobileclaims.testing.AppTestRule;

import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequest;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequestSelectedFavouriteProcedures;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequestSelectedFavouriteSubcategories;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The rules the main screen and the dashboard rest on: MainPresenter's navigation and submission
 * branches, DashboardPresenter's cap on favourite cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainRulesTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    @Test
    public void mainPresenterNavigatesAndChoosesTheSubmissionScreenByTheProviderRule() throws Exception {
        // The login fills the user manager, from which the member claimant below is read.
        loginController("jsmith", "Password1!");
        List<String> calls = new ArrayList<>();
        MainViewController view = (MainViewController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MainViewController.class}, (proxy, method, args) -> {
                    // Object methods are answered directly so equals, hashCode and toString on the
                    // proxy never enter the call log; equals compares identity.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 1 : "view";
                    }
                    calls.add(method.getName() + (args == null ? "" : Arrays.asList(args).subList(0, Math.min(2, args.length))));
                    // Boolean methods answer true and all others null, so every yes-or-no question
                    // the presenter asks the view succeeds.
                    return method.getReturnType() == boolean.class ? true : null;
                });
        MainPresenter presenter = AppManager.getAppComponent().getMainPresenter();
        Claimant member = AppManager.getAppComponent().getUserManager().getUserInfo().getEmployeeClaimant();

        // Attaching alone starts the dashboard with false, the first logged call; each click after
        // it starts its screen with true.
        presenter.attach(view);
        presenter.onClickNavItem(BottomNavItemType.HISTORY);
        presenter.onClickNavItem(BottomNavItemType.MY_BENEFIT);
        presenter.onClickNavItem(BottomNavItemType.MY_PROFILE);
        presenter.onClickNavItem(BottomNavItemType.HOME);
        assertEquals(Arrays.asList("startDashboardScreen[false]", "startClaimHistoryScreen[true, false]",
                "startMyBenefitScreen[true]", "startMyProfileScreen[true]", "startDashboardScreen[true]"), calls);

        calls.clear();
        // With the first argument false the presenter only shows the cannot-submit dialog and
        // starts no screen.
        presenter.onClaimantAndClaimTypeSelected(false, ClaimType.HEALTH, member);
        // Drug providers are optional, wellness hides them: only the latter skips the search.
        presenter.onClaimantAndClaimTypeSelected(true, ClaimType.DRUG, member);
        presenter.onClaimantAndClaimTypeSelected(true, ClaimType.WELLNESS, member);
        // Each accepted selection dismisses the FAB menu first. It then starts either the provider
        // search or the submission screen, passing the claim type and member.
        assertEquals(Arrays.asList("showCannotSubmitDialog", "dismissFabMenu", "startSearchProviderScreen[DRUG, " + member + "]",
                "dismissFabMenu", "startClaimSubmissionScreen[WELLNESS, " + member + "]"), calls);

        calls.clear();
        assertTrue(presenter.onBackPressed());
        // The main screen already showed this member the overlay once.
        presenter.onBenefitCardDisplayed();
        assertEquals(Arrays.asList("dismissFabMenu"), calls);
    }

    @Test
    public void theDashboardShowsAtMostFiveFavouriteBenefitsBeforeHcsaAndWellness() throws Exception {
        ActivityController<MainActivity> controller = loginController("jsmith", "Password1!");
        // Defaults are switched off so only this selection counts: HCSA, wellness, one subcategory
        // and the six procedures added below.
        SelectedFavouritesRequest request = new SelectedFavouritesRequest().selectDefault(false)
                .selectedFavouriteHcsa(true).selectedFavouriteWellness(true)
                .addSelectedFavouriteSubcategoriesItem(new SelectedFavouritesRequestSelectedFavouriteSubcategories().subcategoryId("74"));
        for (String code : new String[]{"01202", "11101", "02142", "23111", "27211", "RX"}) {
            request.addSelectedFavouriteProceduresItem(new SelectedFavouritesRequestSelectedFavouriteProcedures().procedureCode(code));
        }
        AtomicBoolean saved = new AtomicBoolean();
        // The save finishes asynchronously, so the test waits for a successful response before the
        // dashboard reloads.
        AppManager.getAppComponent().getApiManager().favouritesPost(request).subscribe(r -> saved.set(r.isSuccessful()));
        waitFor(saved::get);

        MainActivity main = controller.get();
        // Pausing, delivering the redirect intent and resuming makes the main activity show the
        // dashboard again, which reads the saved favourites.
        controller.pause().newIntent(MainActivity.createRedirectDashboardIntent(main)).resume();
        RecyclerView cards = main.findViewById(R.id.fragment_dashboard_benefit_cards_recycler_view);
        // The procedure and subcategory choices are cut to five cards, which makes seven in all
        // with HCSA and wellness. The condition gives null rather than false until the count is
        // reached.
        waitFor(() -> cards.getAdapter().getItemCount() == 7 ? true : null);
        List<FavouriteBenefitsCard> shown = ((DashboardFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_fragment_container)).getPresenter().getFavouriteBenefitsCardList();
        for (int i = 0; i < 5; i++) {
            assertEquals(FavouriteBenefitsCard.CardType.PROCEDURE, shown.get(i).getCardType());
        }
        assertEquals(FavouriteBenefitsCard.CardType.HCSA, shown.get(5).getCardType());
        assertEquals(FavouriteBenefitsCard.CardType.WELLNESS, shown.get(6).getCardType());
    }
}
