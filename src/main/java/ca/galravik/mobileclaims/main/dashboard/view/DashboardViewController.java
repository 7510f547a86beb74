/*
 * Declares every call a dashboard view must answer. It fills the benefit, provider and claim card
 * lists and can hide the provider and claim sections. It labels the claimant button, refreshes the
 * notification and announcement status displays, and opens the screens and dialogs reachable from
 * the dashboard. It extends LoadViewController, so any implementation also meets that contract.
 */
package ca.galravik.mobileclaims.main.dashboard.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;

import com.dalrirex.health.api.swagger.models.Announcement;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.RecentProviderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls on the dashboard: favourite benefit cards, recent providers and claims, unread badges
 * and the screens it opens.
 */
public interface DashboardViewController extends LoadViewController {
    void showClaimantSelection(boolean show);

    void updateNotificationsStatusDisplay();

    void updateAnnouncementsStatusDisplay();

    void populateBenefitCardsList(ArrayList<FavouriteBenefitsCard> cards);

    void populateProviderCardsList(List<RecentProviderItem> providers);

    void hideRecentProvidersSection();

    void populateClaimCardsList(ClaimList claims);

    void hideRecentClaimsSection();

    void populateSelectClaimantButton(String claimantName);

    void displayBenefitDetails(FavouriteBenefitsCard card);

    void startMyFavesScreen();

    void showSelectDependantDialog(ArrayList<String> claimantNames);

    /**
     * Unlike the one-argument overload, this one names who receives the pick: the selection gets
     * the index into claimantNames of the chosen name.
     */
    void showSelectDependantDialog(ArrayList<String> claimantNames, IClaimantSelection selection);

    void startBenefitInformationCardScreen();

    void startAnnouncementsScreen(ArrayList<Announcement> announcements);

    void startNotificationScreen(ArrayList<Message> messages);

    void startClaimStatusScreen(Integer claimItemId);

    void startClaimSubmissionScreen(RecentProviderItem provider, Claimant claimant);

    void showCannotSubmitClaimDialog();

    void startClaimHistoryScreen();

    void startAnnouncementDetailScreen();
}
