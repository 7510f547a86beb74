/*
 * Hosts provider search in one of two flows chosen by the start intent. In the claim-submission
 * flow, building the intent also starts a submission in the shared claim submission manager; the
 * other flow is a standalone provider-tab search. mFlowConditions is set only in createPresenter
 * and is read right after super.onCreate, so the base class must have created the presenter by
 * then. The container swaps among three tagged fragments (existing providers, zero search,
 * results), and query text changes drive those swaps and post search events to the event bus. A
 * chosen provider is stored in the manager and announced on the bus, then the activity finishes.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.error.CobClaimSumbissionNowAllowedException;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.SearchProviderInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.view.AddProviderActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.event.NewProviderSelectedEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.event.PerformSearchProviderEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.presenter.SearchProviderPresenter;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.components.AppSearchView;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.model.ProviderInfoRequired;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.common.utils.Asserter;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.common.constant.ActivitiesRequestCode;

import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class SearchProviderActivity extends BasePresenterActivity<SearchProviderPresenter> implements SearchProviderViewController {

    /**
     * Both factory methods write the wrapped ArgumentData under this key, and unwrapStartIntent
     * reads it back.
     */
    private static final String INTENT_KEY_ARG_DATA = "INTENT_KEY_ARG_DATA";

    /**
     * Read by onCreate, the menu listeners and finishActivity.
     */
    private FlowConditions mFlowConditions;
    /**
     * True when the tab search opens with a provider already stored in the manager. The first
     * non-empty query then searches by that provider's id, and the flag is cleared.
     */
    private boolean mPerformProviderIdSearch = false;

    /**
     * The submission is started in the manager before the intent is built; if the declared
     * exception is thrown, no intent is returned.
     */
    public static Intent createStartIntentForClaimSubmission(Context context, ClaimType claimType,
                Claimant claimant) throws CobClaimSumbissionNowAllowedException {
        Intent intent = new Intent(context, SearchProviderActivity.class);

        UserConfiguration configuration = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();
        AppManager.getAppComponent().getClaimSubmissionManager().start(claimType, claimant,
                    configuration);

        SearchProviderActivity.ArgumentData argData = new SearchProviderActivity.ArgumentData(true);
        intent.putExtra(INTENT_KEY_ARG_DATA, Parcels.wrap(argData));
        return intent;
    }

    /**
     * No submission is started here. The false flag gives tab-search behaviour: no skip item,
     * collapsing the search closes the activity, and finishing sets RESULT_OK.
     */
    public static Intent createStartIntentForProviderTabSearch(Context context) {
        Intent intent = new Intent(context, SearchProviderActivity.class);
        SearchProviderActivity.ArgumentData argData = new SearchProviderActivity.ArgumentData(false);
        intent.putExtra(INTENT_KEY_ARG_DATA, Parcels.wrap(argData));
        return intent;
    }

    public ArgumentData unwrapStartIntent() {
        return Parcels.unwrap(getIntent().getParcelableExtra(INTENT_KEY_ARG_DATA));
    }

    @Override
    public SearchProviderPresenter createPresenter() {
        ClaimType claimType = AppManager.getAppComponent().getClaimSubmissionManager().getClaimType();

        UserConfiguration configuration = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();
        // Skip is offered only when provider info is optional for this claim type and the flow is
        // claim submission; FlowConditions combines the two.
        boolean providerInfoOptional = configuration.getProviderInfoRequired(claimType) == ProviderInfoRequired.OPTIONAL;
        mFlowConditions = new FlowConditions(unwrapStartIntent().isClaimSubmissionFlow(), providerInfoOptional);

        SearchProviderInteractor interactor = new SearchProviderInteractor(AppManager.getAppComponent().getApiManager(),
                    AppManager.getAppComponent().getClaimSubmissionManager());
        return new SearchProviderPresenter(interactor, claimType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_provider);


        // The submission flow opens on the recent-providers state, while tab search opens on the
        // empty zero-search state.
        if(mFlowConditions.isClaimSubmissionFlow()) {
            ClaimType claimType = AppManager.getAppComponent().getClaimSubmissionManager().getClaimType();
            ExistingProvidersStateFragment fragment = ExistingProvidersStateFragment.newInstance(claimType);
            // A null remove tag adds no back-stack entry, so Back does not return to an empty
            // container.
            replaceFragmentWithCheck(fragment, "ExistingProvidersStateFragment", null);
        } else {
            ClaimType claimType = AppManager.getAppComponent().getClaimSubmissionManager().getClaimType();
            ZeroSearchStateFragment fragment = ZeroSearchStateFragment.newInstance(claimType);
            replaceFragmentWithCheck(fragment, "ZeroSearchStateFragment", null);

            // The search itself is triggered from onCreateOptionsMenu once the search view exists.
            if(AppManager.getAppComponent().getClaimSubmissionManager().getServiceProvider() != null)
                mPerformProviderIdSearch = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code must match the one used in onAddNewProvider. On success,
        // AddProviderActivity has stored the new provider in the manager.
        if(resultCode == android.app.Activity.RESULT_OK && requestCode == ActivitiesRequestCode.ADD_PROVIDER_ACTIVITY) {
            Provider provider = AppManager.getAppComponent().getClaimSubmissionManager().getServiceProvider();
            // onProviderSelected also finishes this activity.
            onProviderSelected(provider);
        }
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ClaimType claimType = AppManager.getAppComponent().getClaimSubmissionManager().getClaimType();
        ClaimTypeUIInfo uiInfo = UIUtils.getClaimTypeUiInfo(claimType, this);
        // The toolbar colour follows the claim type of the current submission.
        getActionBarToolbar().setBackgroundColor(uiInfo.getColor());
    }

    /**
     * Inflates the search provider menu and configures the skip and search items.
     * @param menu the menu object representing the action bar.
     * @return always true.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.claim_submit_search_provider_menu, menu);

        final MenuItem skipItem = menu.findItem(R.id.menu_item_skip);
        // Skip is hidden while the search view is expanded and shown again on collapse.
        skipItem.setVisible(mFlowConditions.isSkipSupported());

        MenuItem searchMenuItem = getSearchMenuItem(menu);
        MenuItemCompat.OnActionExpandListener collapseExpandItemListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                if(mFlowConditions.isClaimSubmissionFlow() && mFlowConditions.isSkipSupported()) {
                    skipItem.setVisible(false);
                }
                // Returning true lets the expansion go ahead.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if(mFlowConditions.isClaimSubmissionFlow()) {
                    if(mFlowConditions.isSkipSupported()) {
                        skipItem.setVisible(true);
                    }
                } else {
                    //flow is from the provider tab search.
                    finish();
                }

                // Returning true lets the collapse go ahead; in tab search the activity closes at
                // the same time.
                return true;
            }
        };
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, collapseExpandItemListener);

        // Configure the search info and add any event listeners
        AppSearchView searchView = getAppSearchView(searchMenuItem);
        searchView.setQueryHint(getString(R.string.claimsubmission_providersearch_search_hint));

        searchView.setDelayedOnQueryTextChangeBehavior(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting is consumed and ignored; searches run from text changes only.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text swaps the results state back out in onNewSearchCriteria and posts no
                // search event.
                boolean queryTextExists = !newText.isEmpty();
                SearchProviderActivity.this.onNewSearchCriteria(queryTextExists);

                if(queryTextExists) {
                    PerformSearchProviderEvent event;
                    // Example: tab search opened with a stored provider. activateSearch puts that
                    // provider's name into the query, so the first change posts an event with
                    // empty text and the provider's id instead of the name. Later changes search
                    // by the typed text.
                    if(mPerformProviderIdSearch) {
                        mPerformProviderIdSearch = false;
                        Provider provider = AppManager.getAppComponent().getClaimSubmissionManager().getServiceProvider();
                        event = new PerformSearchProviderEvent("", provider.getProviderId());
                    } else {
                        event = new PerformSearchProviderEvent(newText, null);
                    }

                    AppManager.getAppComponent().getEventBus().postToBus(event);
                }

                return true;
            }
        });
        searchView.setOnSearchClickListener(view -> {
            //make sure blank screen is visible if user chooses to search again
            if (getSupportFragmentManager().findFragmentByTag("ExistingProvidersStateFragment") != null) {
                ClaimType claimType = AppManager.getAppComponent().getClaimSubmissionManager().getClaimType();
                ZeroSearchStateFragment fragment = ZeroSearchStateFragment.newInstance(claimType);
                // Because the existing-providers fragment is present, this swap goes on the back
                // stack.
                replaceFragmentWithCheck(fragment, "ZeroSearchStateFragment", "ExistingProvidersStateFragment");
            }
        });

        //automatically perform the search criteria
        if(mPerformProviderIdSearch) {
            final Provider provider = AppManager.getAppComponent().getClaimSubmissionManager().getServiceProvider();
            // Posting runs activateSearch after this method returns; it finds the search item
            // through the toolbar's menu, not through this menu parameter.
            new Handler().post(() -> activateSearch(provider.getProviderName()));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        if(menuItemId == R.id.menu_item_skip) {
            // Skip finishes without storing a provider.
            finishActivity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayRecentProviders(List<Provider> providerList) {
        ExistingProvidersStateFragment fragment = (ExistingProvidersStateFragment) getSupportFragmentManager().findFragmentByTag("ExistingProvidersStateFragment");
        Asserter.assertDebug(fragment != null, "should never be null here");

        // With no recent providers, the zero-search state is shown instead. The removal is
        // executed at once, before the replacement is committed.
        if(providerList.size() == 0) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            getSupportFragmentManager().executePendingTransactions();

            ClaimType claimType = AppManager.getAppComponent().getClaimSubmissionManager().getClaimType();
            ZeroSearchStateFragment zeroFragment = ZeroSearchStateFragment.newInstance(claimType);
            replaceFragmentWithCheck(zeroFragment, "ZeroSearchStateFragment", null);
        } else {
            fragment.displayRecentProviders(providerList);
        }
    }

    /**
     * Requests the recent providers from the presenter.
     */
    public void requestRecentProviders() {
        getPresenter().onRecentProvidersRequested();
    }

    /**
     * Called to indicate that a provider was selected by the user.
     *
     * @param selectedProvider the provider that was selected.
     */
    public void onProviderSelected(Provider selectedProvider) {
        // Store, announce, then finish. finishActivity either opens ClaimSubmissionActivity or
        // returns RESULT_OK.
        AppManager.getAppComponent().getClaimSubmissionManager().setServiceProvider(selectedProvider);
        AppManager.getAppComponent().getEventBus().postToBus(new NewProviderSelectedEvent());

        finishActivity();
    }

    /**
     * Launches the add provider activity.  When it returns successfully the provider it stored
     * is selected.
     */
    public void onAddNewProvider() {
        Intent addProviderIntent = AddProviderActivity.createStartIntent(this);
        // This request code must match the check in onActivityResult.
        startActivityForResult(addProviderIntent, ActivitiesRequestCode.ADD_PROVIDER_ACTIVITY);
    }

    private void finishActivity() {
        if(mFlowConditions.isClaimSubmissionFlow()) {
            Intent nextIntent = ClaimSubmissionActivity.createStartIntent(this);
            startActivity(nextIntent);
        } else {
            // RESULT_OK is set without a data intent.
            setResult(android.app.Activity.RESULT_OK);
        }
        finish();
    }

    private static MenuItem getSearchMenuItem(Menu menu) {
        return menu.findItem(R.id.menu_item_search);
    }

    private static AppSearchView getAppSearchView(MenuItem searchItem) {
        // The cast assumes the search item's action view is an AppSearchView; any other view type
        // throws ClassCastException.
        return (AppSearchView) MenuItemCompat.getActionView(searchItem);
    }

    /**
     * Each lookup below may be absent, for example before the menu is built, and the method then
     * returns quietly.
     */
    private void activateSearch(String searchCriteria) {
        Toolbar actionBarToolbar = getActionBarToolbar();
        if (actionBarToolbar == null) {
            return;
        }

        Menu menu = actionBarToolbar.getMenu();
        if (menu == null) {
            return;
        }

        MenuItem menuItem = getSearchMenuItem(menu);
        if (menuItem == null) {
            return;
        }

        AppSearchView view = getAppSearchView(menuItem);
        if (view == null) {
            return;
        }

        menuItem.expandActionView();
        view.requestFocus();

        if (StringUtils.isNotEmpty(searchCriteria)) {
            // Passing false sets the text without submitting. The text change still reaches
            // onQueryTextChange, which starts the search.
            view.setQuery(searchCriteria, false);
        }
    }

    private void onNewSearchCriteria(boolean isNonEmptyQuery) {
        // The tag lookup tells whether the results state is already on screen.
        ResultsSearchStateFragment resultsFragment = (ResultsSearchStateFragment) getSupportFragmentManager().findFragmentByTag("ResultsSearchStateFragment");
        if (isNonEmptyQuery) {
            //show the results state unless it is already showing
            if (resultsFragment == null) {
                ClaimType claimType = AppManager.getAppComponent().getClaimSubmissionManager().getClaimType();
                resultsFragment = ResultsSearchStateFragment.newInstance(claimType);

                // If the zero-search state is present, this swap is pushed on the back stack, so
                // clearing the query pops back to it.
                replaceFragmentWithCheck(resultsFragment, "ResultsSearchStateFragment", "ZeroSearchStateFragment");
            }
        } else {
            if (resultsFragment != null) {
                // This undoes the most recent back-stack transaction, which is the results swap.
                getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    /**
     * A back-stack entry is added only when removeFragmentTag is non-null and that fragment is
     * currently present. Example: a null tag replaces without history, while
     * "ZeroSearchStateFragment" with the zero state showing makes the swap poppable. Executing
     * pending transactions at once lets the next findFragmentByTag call see the new fragment.
     */
    private void replaceFragmentWithCheck(Fragment fragment, String tag, String removeFragmentTag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_search_provider_container, fragment, tag);
        if (removeFragmentTag != null && getSupportFragmentManager().findFragmentByTag(removeFragmentTag) != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Parcel(Parcel.Serialization.BEAN)
    static class ArgumentData {

        private final boolean mIsClaimSubmissionFlow;

        @ParcelConstructor
        ArgumentData(boolean isClaimSubmissionFlow) {
            mIsClaimSubmissionFlow = isClaimSubmissionFlow;
        }

        public boolean isClaimSubmissionFlow() {
            return mIsClaimSubmissionFlow;
        }
    }

    /**
     * Example: a claim-submission flow with optional provider info supports skip, while tab search
     * never does, whatever the configuration says.
     */
    private static class FlowConditions {

        private final boolean mIsClaimSubmissionFlow;
        private final boolean mIsSkipSupported;

        FlowConditions(boolean isClaimSubmissionFlow, boolean isProviderInfoOptional) {
            mIsClaimSubmissionFlow = isClaimSubmissionFlow;
            mIsSkipSupported = isClaimSubmissionFlow && isProviderInfoOptional;
        }

        boolean isClaimSubmissionFlow() {
            return mIsClaimSubmissionFlow;
        }

        boolean isSkipSupported() {
            return mIsSkipSupported;
        }
    }
}
