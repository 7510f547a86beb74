/*
 * Drives the main screen's bottom navigation, the claim-submission floating menu and a first-time
 * overlay. It reaches MainViewController through executeIfAvailable, or through getView with a
 * null check. Claim submission is gated by the user's configuration: the plus button is blocked
 * when submission is off, and a chosen claim type goes either straight to submission or through a
 * provider search. A per-claimant flag in shared preferences limits the overlay to one showing per
 * claimant.
 */
package ca.galravik.mobileclaims.main.presenter;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.error.CobClaimSumbissionNowAllowedException;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.components.bottomnav.BottomNavItemType;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ProviderInfoRequired;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.common.utils.DebugLogger;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;
import ca.galravik.mobileclaims.common.utils.SharedPreferenceManager;
import ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo;
import ca.galravik.mobileclaims.main.view.MainViewController;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.Claimant;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainViewController> {
    private static final String TAG = "MainPresenter";
    /**
     * Prefix for the first-time flag; the claimant id is appended, so id 7 gives
     * PREFERENCE_KEY_FIRST_TIME_USER7.
     */
    private static final String PREFERENCE_KEY_FIRST_TIME_USER = "PREFERENCE_KEY_FIRST_TIME_USER";

    private final SharedPreferenceManager mSharedPreferenceManager;
    private final UserManager mUserManager;

    @Inject
    public MainPresenter(SharedPreferenceManager sharedPreferenceManager, UserManager userManager) {
        mSharedPreferenceManager = sharedPreferenceManager;
        mUserManager = userManager;
    }

    @Override
    protected void onAttach(MainViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Only the first attach opens the dashboard, so a re-attach keeps the current screen; this
        // call passes false, while nav clicks pass true.
        if (isFirstAttach) {
            view.startDashboardScreen(false);
        }
    }

    public void onClaimantAndClaimTypeSelected(boolean isSubmissionAllowed, ClaimType claimType, Claimant claimant) {
        // The configuration and provider rule are read at call time, before the view callback
        // runs.
        UserConfiguration userConfig = mUserManager.getUserInfo().getConfiguration();
        ProviderInfoRequired providerInfoRequired = userConfig.getProviderInfoRequired(claimType);

        executeIfAvailable((view) -> {
            if (isSubmissionAllowed) {
                try {
                    view.dismissFabMenu();

                    // Only HIDDEN skips the provider search; every other ProviderInfoRequired
                    // value, including null, goes to the search screen.
                    if (providerInfoRequired == ProviderInfoRequired.HIDDEN) {
                        view.startClaimSubmissionScreen(claimType, claimant, userConfig);
                    } else {
                        view.startSearchProviderScreen(claimType, claimant);
                    }
                } catch (CobClaimSumbissionNowAllowedException e) {
                    DebugLogger.d(TAG, "cannot submit");
                }
            } else {
                view.showCannotSubmitDialog();
            }
        });
    }

    /**
     * Returns false when submission is enabled, leaving the click to the caller; when disabled it
     * shows the cannot-submit dialog and returns true as consumed.
     */
    public boolean onPlusButtonClick() {// return true if consumed
        UserConfiguration userConfig = mUserManager.getUserInfo().getConfiguration();
        boolean submissionAllowed = userConfig.isClaimSubmissionEnabled();
        if (submissionAllowed) {
            return false;
        } else {
            executeIfAvailable(MainViewController::showCannotSubmitDialog);
            return true;
        }
    }

    public void onClickNavItem(BottomNavItemType bottomNavItemType) {
        executeIfAvailable((view) -> {
            switch (bottomNavItemType) {
                case HOME:
                    view.startDashboardScreen(true);
                    break;
                case HISTORY:
                    // History always starts with a fresh AllClaimHistoryViewInfo.
                    view.startClaimHistoryScreen(true, false, new AllClaimHistoryViewInfo());
                    break;
                case MY_BENEFIT:
                    view.startMyBenefitScreen(true);
                    break;
                case MY_PROFILE:
                    view.startMyProfileScreen(true);
                    break;
                default:
                    // Any other nav type is passed to ExceptionUtils' debug default-case handler.
                    ExceptionUtils.throwExceptionDebugDefaultCase(bottomNavItemType);
                    break;
            }
        });
    }

    public boolean onBackPressed() {
        MainViewController view = getView();
        if (view != null) {
            // Back is consumed only when dismissFabMenu returns true; with no view attached it is
            // not consumed.
            return view.dismissFabMenu();
        }
        return false;
    }

    public void onBenefitCardDisplayed() {
        String prefKey = PREFERENCE_KEY_FIRST_TIME_USER + getUserClaimantInfo().getClaimantId();

        // Once the flag is true the overlay is never shown again for that claimant; because it is
        // set before showing, the overlay is skipped for good even if no view is attached.
        if (mSharedPreferenceManager.getBoolean(prefKey)) {
            return;
        }

        mSharedPreferenceManager.setBoolean(prefKey, true);
        executeIfAvailable(mainViewController -> mainViewController.showFirstTimeOverlay());
    }

    public Claimant getUserClaimantInfo()
    {
        // Reads the user manager from the app component instead of the injected mUserManager.
        return AppManager.getAppComponent().getUserManager().getUserInfo().getEmployeeClaimant();
    }
}
