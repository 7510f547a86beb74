/*
 * Drives the dashboard. On every attach it requests notifications and announcements and refreshes
 * their status indicators. It loads favourites, recent claims and recent providers for the
 * selected claimant and keeps them in fields, so later attaches can reuse them instead of loading
 * again. mDataLoadCompleted decides between reuse and reload, and a sticky FavesChangedEvent
 * clears it so the next first attach reloads. Click handlers look up the cached lists by position
 * and forward to the view through executeIfAvailable.
 */
package ca.galravik.mobileclaims.main.dashboard.presenter;

import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.AnnouncementComparator;
import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.dashboard.DashboardInteractor;
import ca.galravik.mobileclaims.main.dashboard.myfaves.event.FavesChangedEvent;
import ca.galravik.mobileclaims.main.dashboard.view.DashboardViewController;
import ca.galravik.mobileclaims.main.dashboard.view.IClaimantSelection;

import com.dalrirex.health.api.swagger.models.Announcement;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.ClaimListInner;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteProceduresList;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteSubcategoriesList;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.RecentProviderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class DashboardPresenter extends BaseLoadPresenter<DashboardViewController> {
    private final DashboardInteractor mDashboardInteractor;

    /**
     * Procedures and then subcategories fill this list up to MAX_BENEFIT_CARDS_DISPLAY; the HCSA
     * and wellness cards are added after that check, so the list can hold up to two cards more
     * than the cap.
     */
    private ArrayList<FavouriteBenefitsCard> mFavouriteBenefitsCardList = new ArrayList<>(); //items in view
    /**
     * Holds one claim for each distinct pair of benefit type and provider, taken from mClaims in
     * loadData.
     */
    private List<ClaimListInner> mProviders = new ArrayList<>();
    /**
     * Null until the first successful load; displayLoadedData reads its size, so that method must
     * only run after a load has set it.
     */
    private ClaimList mClaims;
    /**
     * Cleared and refilled on each successful notifications response rather than replaced;
     * hasNewNotifications and the notification screen read it.
     */
    private ArrayList<Message> mMessages = new ArrayList<>();
    private ArrayList<Announcement> mAnnouncements = new ArrayList<>();
    private List<RecentProviderItem> mRecentProviders = new ArrayList<>();
    private boolean mIsDefaultFavorites = true; //if this is a portal default favorite list
    /**
     * Set to true only at the end of a successful load; FavesChangedEvent sets it back to false.
     */
    private boolean mDataLoadCompleted = false;


    public DashboardPresenter(DashboardInteractor dashboardInteractor, EventBusManager eventBusManager) {
        mDashboardInteractor = dashboardInteractor;
        // Registers this presenter for the sticky FavesChangedEvent handled in onEvent.
        registerEventBus(eventBusManager);
    }

    @Override
    protected void onAttach(DashboardViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Runs on every attach, including non-first ones; a failed response leaves the earlier
        // list and the indicator untouched.
        mDashboardInteractor.getNotifications().subscribe(apiResponse -> {
            if (!apiResponse.isSuccessful()) {
                return;
            }
            mMessages.clear();
            mMessages.addAll(apiResponse.getData());
            executeIfAvailable(DashboardViewController::updateNotificationsStatusDisplay);
        });

        mDashboardInteractor.getAnnouncements().subscribe(apiResponse -> {
            if (!apiResponse.isSuccessful()) {
                return;
            }
            mAnnouncements.clear();
            mAnnouncements.addAll(apiResponse.getData());
            executeIfAvailable(DashboardViewController::updateAnnouncementsStatusDisplay);
        });

        // The claimant selection is shown only when there are at least two claimants.
        boolean hasMultipleClaimants = mDashboardInteractor.getTotalNumberClaimants() > 1;
        view.showClaimantSelection(hasMultipleClaimants);

        // A non-first attach keeps the view's current contents once data is loaded; if the load
        // has not finished, it falls through and loads again.
        if (!isFirstAttach && mDataLoadCompleted) { //on rotation reuse views and data
            return;
        }

        // A first attach after a completed load, for example with a new view, redisplays the
        // cached data without any network call.
        if (mDataLoadCompleted) { //data load already completed previously, reuse data
            displayLoadedData();
        } else  {
            loadData();
        }

    }

    private void loadData() {
        // The combined response carries favourites in value0, the claim list in value1 and recent
        // providers in value2.
        addLoadingLogic(mDashboardInteractor.loadData(mDashboardInteractor.getSelectedClaimant()))
                .subscribe(apiResponseTriplet -> {
                    if (!apiResponseTriplet.isSuccessful()) {
                        return;
                    }
                    mIsDefaultFavorites = false;

                    //has to clear list in case when user chooses different claimant
                    mFavouriteBenefitsCardList.clear();
                    // Both lists are cleared because a change of claimant reloads through this
                    // same path.
                    mProviders.clear();


                    mIsDefaultFavorites = apiResponseTriplet.getData().getValue0().isDefaultList();

                    if (apiResponseTriplet.getData().getValue0().getFavouriteProceduresList() != null) {
                        for (FavouriteBenefitsFavouriteProceduresList procedure : apiResponseTriplet.getData().getValue0().getFavouriteProceduresList()) {
                            // The cap is checked before each add; for example, with a cap of 4,
                            // three procedures and three subcategories give three procedure cards
                            // and one subcategory card.
                            if (mFavouriteBenefitsCardList.size() >= DashboardInteractor.MAX_BENEFIT_CARDS_DISPLAY) break;
                            mFavouriteBenefitsCardList.add(new FavouriteBenefitsCard(procedure));
                        }
                    }

                    if (apiResponseTriplet.getData().getValue0().getFavouriteSubcategoriesList() != null) {
                        for (FavouriteBenefitsFavouriteSubcategoriesList subcategory : apiResponseTriplet.getData().getValue0().getFavouriteSubcategoriesList()) {
                            if (mFavouriteBenefitsCardList.size() >= DashboardInteractor.MAX_BENEFIT_CARDS_DISPLAY) break;
                            mFavouriteBenefitsCardList.add(new FavouriteBenefitsCard(subcategory));
                        }
                    }

                    if (apiResponseTriplet.getData().getValue0().getFavouriteHcsa() != null) {
                        mFavouriteBenefitsCardList.add(new FavouriteBenefitsCard(apiResponseTriplet.getData().getValue0().getFavouriteHcsa()));
                    }

                    if (apiResponseTriplet.getData().getValue0().getFavouriteWellness() != null) {
                        mFavouriteBenefitsCardList.add(new FavouriteBenefitsCard(apiResponseTriplet.getData().getValue0().getFavouriteWellness()));
                    }
                    mClaims = apiResponseTriplet.getData().getValue1();

                    // Claims without a provider are skipped; for each pair of benefit type and
                    // provider, only the first claim in list order is kept.
                    for (ClaimListInner claim : mClaims) {
                        if (claim.getProvider() != null) {
                            if (!containsProvider(mProviders, claim)) {
                                mProviders.add(claim);
                            }
                        }
                    }

                    // Cleared first so that a null result leaves the list empty, which then hides
                    // the recent providers section.
                    mRecentProviders.clear();
                    if (apiResponseTriplet.getData().getValue2().getResult() != null) {
                        mRecentProviders = apiResponseTriplet.getData().getValue2().getResult();
                    }

                    // Set before display so a later attach takes the reuse path instead of loading
                    // again.
                    mDataLoadCompleted = true;
                    displayLoadedData();

                });
    }

    /**
     * Linear scan of the providers kept so far; Objects.equals also treats two null benefit types
     * as equal.
     */
    private boolean containsProvider(List<ClaimListInner> providerList, ClaimListInner candidate) {
        for (ClaimListInner existing: providerList) {
            if (Objects.equals(candidate.getBenefitType(), existing.getBenefitType()) &&
                    Objects.equals(candidate.getProvider(), existing.getProvider())) {
                return true;
            }
        }
        return false;
    }

    private void displayLoadedData() {
        executeIfAvailable(viewController -> {
            viewController.populateBenefitCardsList(mFavouriteBenefitsCardList);

            // An empty section is hidden rather than shown as an empty list.
            if (mRecentProviders.size() > 0) {
                viewController.populateProviderCardsList(mRecentProviders);
            } else {
                viewController.hideRecentProvidersSection();
            }

            if (mClaims.size() > 0) {
                viewController.populateClaimCardsList(mClaims);
            } else {
                viewController.hideRecentClaimsSection();
            }

            viewController.updateNotificationsStatusDisplay();

            // Needs a selected claimant; the name is built by getClaimantDisplayName.
            String claimantName = getClaimantDisplayName(mDashboardInteractor.getSelectedClaimant());
            viewController.populateSelectClaimantButton(claimantName);
        });
    }

    @Subscribe(sticky = true)
    public void onEvent(FavesChangedEvent favesChangedEvent) {
        // Removing the sticky event stops it from being delivered again to a later registration.
        getRegisteredEventBusManager().removeStickyEvent(favesChangedEvent); //clear event
        //if the fave change has happened and does not clear it (event or view refresh),
        //the changes will be reflected when returning to the dashboard
        //unless something else was modified such as options and the presenter/view got recreated
        //in which case the fave data will be reloaded again (special case)
        mDataLoadCompleted = false;
    }

    public ArrayList<FavouriteBenefitsCard> getFavouriteBenefitsCardList() {
        return mFavouriteBenefitsCardList;
    }

    public boolean isDefaultFavorites() {
        return mIsDefaultFavorites;
    }

    /**
     * Notifies that a card at the given position was selected to show details
     * @param itemPos the card item position
     */
    public void onCardSelected(int itemPos) {
        executeIfAvailable(viewController -> {
            // itemPos indexes the cached card list in the order it was passed to
            // populateBenefitCardsList.
            FavouriteBenefitsCard selectedItem = mFavouriteBenefitsCardList.get(itemPos);
            viewController.displayBenefitDetails(selectedItem);
        });
    }

    /**
     * Notifies that a card "Customize Favorites" menu at the given position was selected
     * @param itemPos the card item position
     */
    public void onCardFavoritesSelected(int itemPos) {
        executeIfAvailable(viewController -> {
            viewController.startMyFavesScreen();
        });
    }

    public boolean hasNewNotifications()
    {
        ArrayList<Message> messages = mMessages;
        for(Message message : messages)
        {
            // Returns true at the first unread message; an empty list gives false.
            if(!message.isMessageRead())
            {
                return  true;
            }
        }
        return false;
    }

    public void onSelectClaimantButtonClick() {
        executeIfAvailable(viewController -> {
            ArrayList<String> claimantList = createDependantNameList(mDashboardInteractor.getClaimantList());
            viewController.showSelectDependantDialog(claimantList);
        });
    }

    public void onDependantSelected(int itemPos) {
        // The selection changes first so that loadData fetches data for the new claimant.
        mDashboardInteractor.setSelectedClaimant(itemPos);
        loadData();
    }

    public void onCardMenuItemClick() {
        executeIfAvailable(viewController -> {
            viewController.startBenefitInformationCardScreen();
        });
    }

    public void onAnnouncementMenuItemClick() {
        executeIfAvailable(viewController -> {
            viewController.startAnnouncementsScreen(mAnnouncements);
        });
    }

    public void onNotificationMenuItemClick() {
        executeIfAvailable(viewController -> {
            viewController.startNotificationScreen(mMessages);
        });
    }

    public void onClaimCardSelected(int itemPos) {
        executeIfAvailable(viewController -> {
            // itemPos must match the order of the claim list given to populateClaimCardsList.
            ClaimListInner selectedItem = mClaims.get(itemPos);
            viewController.startClaimStatusScreen(selectedItem.getClaimItemId());
        });
    }

    public String getClaimantDisplayName(Claimant claimant) {
        // The last name is appended only when it is not empty, so a claimant with first name
        // "First" and an empty last name displays as "First".
        String displayName = claimant.getFirstName();
        if (StringUtils.isNotEmpty(claimant.getLastName())) {
            displayName += " " + claimant.getLastName();
        }
        return displayName;
    }

    public void onProviderCardSelected(int itemPos) {
        // When submission is not allowed, only the cannot-submit dialog is shown.
        if (mDashboardInteractor.isClaimSubmissionAllowed()) {
            RecentProviderItem provider = mRecentProviders.get(itemPos);
            // The claimant list returned for the provider's benefit type is both shown in the
            // dialog and used to resolve the selection.
            List<Claimant> claimants =
                    mDashboardInteractor.getClaimantList(provider.getBenefitType());

            // The dialog receives names built from the same claimants list, so a dialog position
            // maps directly to a claimant.
            getView().showSelectDependantDialog(createDependantNameList(claimants),
                    new IClaimantSelection() {
                        @Override
                        public void selectClaimant(int position) {
                            Claimant claimant = claimants.get(position);
                            executeIfAvailable(view -> {
                                view.startClaimSubmissionScreen(provider, claimant);
                            });
                        }
                    });
        } else {
            executeIfAvailable(viewController -> {
                viewController.showCannotSubmitClaimDialog();
            });
        }
    }

    public void onSeeAllClaimsClick() {
        executeIfAvailable(viewController -> {
            viewController.startClaimHistoryScreen();
        });
    }

    private ArrayList<String> createDependantNameList(List<Claimant> claimants) {
        ArrayList<String> claimantList = new ArrayList<>();
        for (Claimant claimant : claimants) {
            // Unlike getClaimantDisplayName, this always appends a space and the last name.
            claimantList.add(claimant.getFirstName() + " " + claimant.getLastName() + "");
        }
        return claimantList;
    }

    public boolean hasNewAnnouncements()
    {
        ArrayList<Announcement> announcements = mAnnouncements;
        for(Announcement announcement : announcements)
        {
            // Returns true at the first unread announcement; an empty list gives false.
            if(!announcement.isIsRead())
            {
                return  true;
            }
        }
        return false;
    }

    public Announcement getImportantAnnouncement()
    {
        //get first important and unread announcement
        ArrayList<Announcement> importantPriorityList = new ArrayList<>();
        for(Announcement announcement: mAnnouncements )
        {
            // Only unread announcements whose type equals 1 are candidates.
            if(!announcement.isIsRead() && announcement.getType() == 1)
            {
                importantPriorityList.add(announcement);
            }
        }
        if(importantPriorityList.size() > 0)
        {
            // The candidates are sorted with AnnouncementComparator and the first one is returned;
            // the method returns null when there are no candidates.
            Collections.sort(importantPriorityList, new AnnouncementComparator());
            return importantPriorityList.get(0);
        }
        return null;
    }

    public void startAnnouncementDetailScreen() {
        executeIfAvailable(viewController -> {
            viewController.startAnnouncementDetailScreen();
        });
    }
}
