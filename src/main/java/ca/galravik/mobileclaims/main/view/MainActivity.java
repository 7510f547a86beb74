package ca.galravik.mobileclaims.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.error.CobClaimSumbissionNowAllowedException;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.components.FirstTimeOverlayView;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabView;
import ca.galravik.mobileclaims.common.components.bottomnav.BottomNavItemType;
import ca.galravik.mobileclaims.common.components.bottomnav.BottomNavView;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.common.network.event.LogoutUserEvent;
import ca.galravik.mobileclaims.main.dashboard.view.DashboardFragment;
import ca.galravik.mobileclaims.main.history.coordinator.model.HistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.SingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitFragment;
import ca.galravik.mobileclaims.main.presenter.MainPresenter;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * The main screen after login: one tab of the bottom navigation at a time (dashboard, history,
 * my benefits, my profile), the "add claim" button over it, and the first-time overlay. Other
 * screens come back here through the redirect intents, which open a tab once the dashboard has
 * been opened.
 */
public class MainActivity extends BasePresenterActivity<MainPresenter>
        implements MainViewController, ArcFabView.Listener {

    private static final String INTENT_KEY_REDIRECT = "INTENT_KEY_REDIRECT";
    private static final String INTENT_KEY_HISTORY_VIEW_INFO = "INTENT_KEY_HISTORY_VIEW_INFO";

    private enum Redirect {
        CLAIM_HISTORY, DASHBOARD, MY_BENEFITS
    }

    @BindView(R.id.activity_main_bottom_nav_view)
    BottomNavView mBottomNavView;

    @BindView(R.id.activity_main_arc_fab_view)
    ArcFabView mArcFabView;

    @BindView(R.id.activity_main_first_time_overlay_view)
    FirstTimeOverlayView mFirstTimeOverlayView;

    /**
     * The redirect of the last start intent, applied once the presenter is attached.
     */
    private Intent mPendingRedirectIntent;

    public static Intent createStartIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Opens the history tab on the given claim or payment.
     */
    public static Intent createRedirectClaimHistoryIntent(Context context, SingleHistoryViewInfo viewInfo) {
        return createRedirectIntent(context, Redirect.CLAIM_HISTORY)
                .putExtra(INTENT_KEY_HISTORY_VIEW_INFO, Parcels.wrap(viewInfo));
    }

    public static Intent createRedirectDashboardIntent(Context context) {
        return createRedirectIntent(context, Redirect.DASHBOARD);
    }

    public static Intent createRedirectMyBenefitsIntent(Context context) {
        return createRedirectIntent(context, Redirect.MY_BENEFITS);
    }

    private static Intent createRedirectIntent(Context context, Redirect redirect) {
        Intent intent = new Intent(context, MainActivity.class);
        // Brings the running main screen back to the front instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(INTENT_KEY_REDIRECT, redirect.name());
        return intent;
    }

    @Override
    public MainPresenter createPresenter() {
        return AppManager.getAppComponent().getMainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppManager.getAppComponent().getEventBus().register(this);

        mBottomNavView.setOnNavItemClickListener((type, isAlreadyOn) -> {
            if (!isAlreadyOn) {
                getPresenter().onClickNavItem(type);
            }
        });
        UserConfiguration configuration = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();
        mArcFabView.launch(configuration.isWellnessViewable());
        mArcFabView.setListener(this);

        if (savedInstanceState == null) {
            mPendingRedirectIntent = getIntent();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mPendingRedirectIntent = intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter opened the dashboard on its first attach in super.onResume.
        Intent intent = mPendingRedirectIntent;
        mPendingRedirectIntent = null;
        if (intent == null || intent.getStringExtra(INTENT_KEY_REDIRECT) == null) {
            return;
        }
        switch (Redirect.valueOf(intent.getStringExtra(INTENT_KEY_REDIRECT))) {
            case CLAIM_HISTORY:
                HistoryViewInfo viewInfo = Parcels.unwrap(intent.getParcelableExtra(INTENT_KEY_HISTORY_VIEW_INFO));
                startClaimHistoryScreen(false, true, viewInfo);
                break;
            case MY_BENEFITS:
                startMyBenefitScreen(false);
                break;
            case DASHBOARD:
                startDashboardScreen(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppComponent().getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!getPresenter().onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Back to the login screen, after "log out" in My profile or when the session has expired
     * (a 401 from any request); an expired session is cleaned up here.
     */
    @Subscribe
    public void onEvent(LogoutUserEvent event) {
        if (event.isSessionExpired()) {
            AppManager.getAppComponent().getProfileInteractor().logout();
        }
        startActivity(LoginActivity.createStartIntent(this));
        finish();
    }

    @Override
    public void startDashboardScreen(boolean isUserAction) {
        showTab(BottomNavItemType.HOME, isUserAction, new DashboardFragment());
    }

    @Override
    public void startClaimHistoryScreen(boolean isUserAction, boolean isRedirect, HistoryViewInfo historyViewInfo) {
        showTab(BottomNavItemType.HISTORY, isUserAction, Screens.createHistoryFragment(historyViewInfo));
    }

    @Override
    public void startMyBenefitScreen(boolean isUserAction) {
        showTab(BottomNavItemType.MY_BENEFIT, isUserAction, new MyBenefitFragment());
    }

    @Override
    public void startMyProfileScreen(boolean isUserAction) {
        showTab(BottomNavItemType.MY_PROFILE, isUserAction, Screens.createMyProfileFragment(this));
    }

    /**
     * A tab the user tapped is already lit by the navigation bar itself; one opened by the app is
     * lit here.
     */
    private void showTab(BottomNavItemType type, boolean isUserAction, Fragment fragment) {
        if (!isUserAction) {
            mBottomNavView.setActive(type);
        }
        mArcFabView.dismiss();
        getSupportActionBar().setTitle(type.getNameRes());
        getSupportActionBar().setSubtitle(null);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_main_fragment_container, fragment, type.name())
                .commit();
    }

    @Override
    public boolean dismissFabMenu() {
        return mArcFabView.dismiss();
    }

    @Override
    public void startClaimSubmissionScreen(ClaimType claimType, Claimant claimant, UserConfiguration userConfiguration)
            throws CobClaimSumbissionNowAllowedException {
        AppManager.getAppComponent().getClaimSubmissionManager().start(claimType, claimant, userConfiguration);
        startActivity(Screens.createClaimSubmissionIntent(this));
    }

    @Override
    public void startSearchProviderScreen(ClaimType claimType, Claimant claimant)
            throws CobClaimSumbissionNowAllowedException {
        startActivity(Screens.createSearchProviderIntent(this, claimType, claimant));
    }

    /**
     * Names the claim type when one was chosen in the menu.
     */
    @Override
    public void showCannotSubmitDialog() {
        ClaimType claimType = mArcFabView.getSelectedClaimType();
        OkCancelDialogFragment dialog = claimType == null
                ? OkCancelDialogFragment.newInstanceCannotSubmit(this)
                : OkCancelDialogFragment.newInstanceCannotSubmitClaim(this, claimType);
        dialog.show(getSupportFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
    }

    /**
     * Points at the first benefit card's ring and favourites icon, then at the add-claim button.
     */
    @Override
    public void showFirstTimeOverlay() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment_container);
        Point[] cardAnchors = fragment instanceof DashboardFragment
                ? ((DashboardFragment) fragment).getFirstBenefitCardAnchors() : null;
        if (cardAnchors == null) {
            return;
        }
        String userName = getPresenter().getUserClaimantInfo().getFirstName();
        mFirstTimeOverlayView.showOverlay(userName, cardAnchors[0], cardAnchors[1],
                getScreenCenter(mArcFabView.findViewById(R.id.component_arc_fab_button)));
    }

    static Point getScreenCenter(View view) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        return new Point(position[0] + view.getWidth() / 2, position[1] + view.getHeight() / 2);
    }

    /**
     * Called by the dashboard once its first benefit card is shown.
     */
    public void onBenefitCardDisplayed() {
        getPresenter().onBenefitCardDisplayed();
    }

    @Override
    public boolean onPlusButtonClick() {
        return getPresenter().onPlusButtonClick();
    }

    @Override
    public List<Claimant> getClaimantList(ClaimType claimType) {
        return AppManager.getAppComponent().getDashboardInteractor().getClaimantList(claimType.getRequestId());
    }

    @Override
    public void onClaimantAndClaimTypeSelected(ClaimType claimType, Claimant claimant) {
        UserConfiguration configuration = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();
        getPresenter().onClaimantAndClaimTypeSelected(isClaimTypeSubmissionEnabled(configuration, claimType),
                claimType, claimant);
    }

    private static boolean isClaimTypeSubmissionEnabled(UserConfiguration configuration, ClaimType claimType) {
        switch (claimType) {
            case DENTAL:
                return configuration.isDentalClaimSubmissionEnabled();
            case DRUG:
                return configuration.isDrugClaimSubmissionEnabled();
            case WELLNESS:
                return configuration.isWellnessClaimSubmissionEnabled();
            default:
                return configuration.isHealthClaimSubmissionEnabled();
        }
    }
}
