/*
 * Supplies dashboard data and tracks which claimant the dashboard is showing. The selected
 * claimant starts as the user's employee claimant, is loaded lazily, and changes by position in
 * getClaimantList, which always places the employee first and the non-employee claimants after.
 * loadData combines the favourites, recent claims and recent providers requests into one response,
 * treating not-found on claims or providers as empty data. The selection lives as long as this
 * instance until onLogOut resets it.
 */
package ca.galravik.mobileclaims.main.dashboard;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.Validate;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.Announcement;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.FavouriteBenefits;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.RecentProvidersResponse;

import io.reactivex.Single;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.javatuples.Triplet;

@AppScope
public class DashboardInteractor {

    public static final int MAX_BENEFIT_CARDS_DISPLAY = 5;

    private final ApiManager mApiManager;
    private final UserManager mUserManager;

    /**
     * Null until the first getSelectedClaimant call and again after onLogOut.
     */
    private Claimant mSelectedClaimant;

    @Inject
    public DashboardInteractor(ApiManager apiManager, UserManager userManager) {
        mApiManager = apiManager;
        mUserManager = userManager;
    }

    public Claimant getSelectedClaimant() {
        if (mSelectedClaimant == null) {
            mSelectedClaimant = mUserManager.getUserInfo().getEmployeeClaimant();
        }
        return mSelectedClaimant;
    }

    /**
     * Position indexes getClaimantList, so 0 is the employee and 1 onward are the non-employee
     * claimants. The selection is replaced only when claimant ids differ ignoring case, and any
     * exception, such as an out-of-range position, leaves the current selection in place.
     */
    public void setSelectedClaimant(int position) {
        try {
            Claimant claimant = getClaimantList().get(position);
            if (claimant != null && !getSelectedClaimant().getClaimantId().equalsIgnoreCase(claimant.getClaimantId())) {
                this.mSelectedClaimant = claimant;
            }
        } catch (Exception e) {
        }
    }

    public int getTotalNumberClaimants() {
        return mUserManager.getUserInfo().getAllClaimant().size();
    }

    public Single<ApiResponse<List<Message>, NetworkErrorInfo>> getNotifications() {
        return mApiManager.messagesGet();
    }

    public Single<ApiResponse<List<Announcement>, NetworkErrorInfo>> getAnnouncements() {
        return mApiManager.announcementsGet();
    }

    public Single<ApiResponse<Void, NetworkErrorInfo>> announcementMarkAsRead(Announcement announcement) {
        Validate.notNull(announcement);
        return mApiManager.announcementsPut(announcement);
    }

    /**
     * zip waits for all three results, then checks them in a fixed order, so when several fail the
     * favourites error wins, then claims, then providers. Example: favourites succeeds, claims
     * returns not-found and providers succeeds, giving a Triplet of the favourites data, an empty
     * ClaimList and the providers data.
     */
    public Single<ApiResponse<Triplet<FavouriteBenefits, ClaimList, RecentProvidersResponse>, NetworkErrorInfo>> loadData(Claimant claimant) {
        final int limit = 8;
        Single<ApiResponse<ClaimList, NetworkErrorInfo>> claimFeedApiResponseSingle =
                mApiManager.claimsRecentGet(null, null, null, null, null, null);

        Single<ApiResponse<RecentProvidersResponse, NetworkErrorInfo>> recentProvidersApiResponseSingle =
                mApiManager.providersRecentGet(null, limit, 0);

        return Single.zip(
                mApiManager.favouritesGet(claimant.getClaimantId()),
                claimFeedApiResponseSingle,
                recentProvidersApiResponseSingle,
                (responseFav, responseClaims, recentProvidersResponse) -> {
                    if (!responseFav.isSuccessful()) {
                        // if favourites response is not successful. return error
                        return new ApiResponse<>(responseFav.getError());
                    }

                    // Claim History response can be 404 if there are no claim histories. So handle this gracefully
                    if (!responseClaims.isSuccessful() && !responseClaims.getError().isNotFound()) {
                        // if we didn't get a response or we got error other than 404(Claim not found), return error
                        return new ApiResponse<>(responseClaims.getError());
                    }
                    // Recent Provider response can be 404 if there is no recent provider. Handle it gracefully
                    if (!recentProvidersResponse.isSuccessful() && !recentProvidersResponse.getError().isNotFound()) {
                        return new ApiResponse<>(recentProvidersResponse.getError());
                    }
                    // Empty objects replace absent data so callers get non-null claim and provider
                    // values; favourites data is passed through as returned.
                    RecentProvidersResponse responseRecentProviders =
                            recentProvidersResponse.getData() != null ? recentProvidersResponse.getData() : new RecentProvidersResponse();
                    ClaimList responseClaimFeed = responseClaims.getData() != null ? responseClaims.getData() : new ClaimList();
                    return new ApiResponse<>(new Triplet<>(responseFav.getData(), responseClaimFeed, responseRecentProviders));
                });

    }

    public boolean isClaimSubmissionAllowed() {
        return mUserManager.getUserInfo().getConfiguration().isClaimSubmissionEnabled();
    }

    /**
     * A new list is built on every call, so changes made by callers do not affect later calls.
     */
    public List<Claimant> getClaimantList() {
        LinkedList<Claimant> claimantList = new LinkedList<>();
        claimantList.add(mUserManager.getUserInfo().getEmployeeClaimant());
        claimantList.addAll(mUserManager.getUserInfo().getNonEmployeeClaimantList());
        return claimantList;
    }

    /**
     * The next getSelectedClaimant call reloads the employee claimant.
     */
    public void onLogOut() {
        this.mSelectedClaimant = null;
    }

    /**
     * For the WELLNESS claim type only the employee is returned; any other id gets the same list
     * as getClaimantList().
     */
    public List<Claimant> getClaimantList(Integer claimTypeId) {
        LinkedList<Claimant> claimantList = new LinkedList<>();
        claimantList.add(mUserManager.getUserInfo().getEmployeeClaimant());

        if(claimTypeId == ClaimType.WELLNESS.getRequestId()) {
            return claimantList;
        }
        claimantList.addAll(mUserManager.getUserInfo().getNonEmployeeClaimantList());
        return claimantList;
    }

}
