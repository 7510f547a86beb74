package ca.galravik.mobileclaims.main.view;

import ca.galravik.mobileclaims.claimsubmission.error.CobClaimSumbissionNowAllowedException;
import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.main.history.coordinator.model.HistoryViewInfo;

import com.dalrirex.health.api.swagger.models.Claimant;

/**
 * The calls MainPresenter makes on the main screen: its four tabs, the add-claim menu and the
 * first-time overlay.
 */
public interface MainViewController extends ViewController {
    void startDashboardScreen(boolean isUserAction);

    void startClaimHistoryScreen(boolean isUserAction, boolean isRedirect, HistoryViewInfo historyViewInfo);

    void startMyBenefitScreen(boolean isUserAction);

    void startMyProfileScreen(boolean isUserAction);

    /**
     * Returns true if the add-claim menu was open and is now closed.
     */
    boolean dismissFabMenu();

    void startClaimSubmissionScreen(ClaimType claimType, Claimant claimant, UserConfiguration userConfiguration)
            throws CobClaimSumbissionNowAllowedException;

    void startSearchProviderScreen(ClaimType claimType, Claimant claimant) throws CobClaimSumbissionNowAllowedException;

    void showCannotSubmitDialog();

    void showFirstTimeOverlay();
}
