/*
 * Holds the current history filter in memory and turns it into ApiManager requests for claims,
 * predeterminations and weekly indemnity. It also maps raw claim and predetermination lists into
 * row objects, looking up claimant display names through the user manager. The filter is the only
 * mutable state: getCachedFilterInfo creates a default when none exists, saveNewFilterInfo
 * replaces it, and onLogout clears it. requestClaimHistoryClaimFilter and getPredeterminationAll
 * read the field directly instead of going through getCachedFilterInfo. A filter of the right type
 * must therefore be cached before either of them is called.
 */
package ca.galravik.mobileclaims.main.history.interactor;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.UserInfo;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.network.model.ClaimSortType;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.Validate;
import ca.galravik.mobileclaims.main.history.row.data.ClaimHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.PredeterminationHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.ClaimFilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.ClaimHistoryFilterPeriodType;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterBuilder;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.HcsaClaimFilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.PredeterminationFilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.WellnessClaimFilterInfo;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.ClaimListInner;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.PredeterminationListInner;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@AppScope
public class ClaimHistoryInteractor {
    private final ApiManager mApiManager;
    private final UserManager mUserManager;
    /**
     * Null until the first getCachedFilterInfo or saveNewFilterInfo call, and null again after
     * onLogout. Its runtime type decides which request branch runs in
     * requestClaimHistoryClaimFilter.
     */
    private FilterInfo mFilterInfo;

    @Inject
    public ClaimHistoryInteractor(ApiManager apiManager, UserManager userManager) {
        mApiManager = apiManager;
        mUserManager = userManager;
    }

    /**
     * Chooses the claimsAll overload by the cached filter's concrete type: a claim filter sends
     * its own type set, an HCSA filter adds the flags true, false, and a wellness filter adds
     * false, true. If mFilterInfo is null or of any other type, such as a
     * PredeterminationFilterInfo, no branch matches and null is returned, so callers must check
     * for null before subscribing.
     */
    public Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> requestClaimHistoryClaimFilter(ClaimSortType claimSortType) {
        Validate.notNull(claimSortType);

        Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> single = null;

        if (mFilterInfo instanceof ClaimFilterInfo) { //claim filter
            ClaimFilterInfo filterInfo = (ClaimFilterInfo) mFilterInfo;

            single = mApiManager.claimsAll(claimSortType, filterInfo.getPeriodInfo()
                                                                    .getStartLocalDate(), filterInfo.getPeriodInfo()
                                                                                                    .getEndLocalDate(), filterInfo.getClaimantIdSet(), filterInfo
                                             .getClaimTypeSet(), filterInfo.getClaimStatusSet());
        }
        else if (mFilterInfo instanceof HcsaClaimFilterInfo) {
            HcsaClaimFilterInfo filterInfo = (HcsaClaimFilterInfo) mFilterInfo;
            single = mApiManager.claimsAll(claimSortType, filterInfo.getPeriodInfo()
                    .getStartLocalDate(), filterInfo.getPeriodInfo()
                                                    .getEndLocalDate(), filterInfo.getClaimantIdSet(), filterInfo
                                                                   .getClaimTypeSet(), filterInfo.getClaimStatusSet(), true, false);
        }
        else if (mFilterInfo instanceof WellnessClaimFilterInfo) {
            WellnessClaimFilterInfo filterInfo = (WellnessClaimFilterInfo) mFilterInfo;
            // The wellness branch ignores any type set held by the filter; the request always
            // carries exactly one type, WELLNESS.
            Set<ClaimType> claimTypeSet = new HashSet<>();
            claimTypeSet.add(ClaimType.WELLNESS);

            single = mApiManager.claimsAll(claimSortType, filterInfo.getPeriodInfo()
                    .getStartLocalDate(), filterInfo.getPeriodInfo()
                                                    .getEndLocalDate(), filterInfo.getClaimantIdSet(), claimTypeSet, filterInfo
                                                                   .getClaimStatusSet(), false, true);
        }

        return single;
    }

    public UserInfo getUserInfo() {
        return mUserManager.getUserInfo();
    }

    public List<Claimant> getAllClaimantList() {
        return mUserManager.getUserInfo().getAllClaimant();
    }

    /**
     * Builds the default filter lazily on the first call. Later calls return that same object
     * until saveNewFilterInfo or onLogout changes the field.
     */
    public FilterInfo getCachedFilterInfo() {
        if (mFilterInfo == null) {
            mFilterInfo = createDefaultFilterInfo();
        }

        return mFilterInfo;
    }

    private Set<String> getAllClaimantIdSet() {
        Set<String> claimantIdSet = new HashSet<>();
        // Iterates a copy of the claimant list. Claimants that share an id produce a single entry
        // in the set.
        ArrayList<Claimant> arrayList = new ArrayList<>(mUserManager.getUserInfo().getAllClaimant());

        for (Claimant claimant : arrayList) {
            claimantIdSet.add(claimant.getClaimantId());
        }

        return claimantIdSet;
    }

    /**
     * Default filter: the last thirty days, HEALTH, DENTAL and DRUG claim types, every claimant id
     * of the current user, and every ClaimStatus value. The claimant ids are read when this runs,
     * so they belong to whoever is logged in at that moment.
     */
    private FilterInfo createDefaultFilterInfo() {
        return new FilterBuilder((ClaimHistoryFilterPeriodType.LAST_THIRTY_DAY)).buildClaim(
                getDefaultClaimTypes(), new HashSet<>(getAllClaimantIdSet()),
                new HashSet<>(Arrays.asList(ClaimStatus.values())));
    }

    @NonNull
    private HashSet<ClaimType> getDefaultClaimTypes() {
        HashSet<ClaimType> claimTypes = new HashSet<>();
        claimTypes.add(ClaimType.HEALTH);
        claimTypes.add(ClaimType.DENTAL);
        claimTypes.add(ClaimType.DRUG);
        return claimTypes;
    }

    public Single<ApiResponse<List<PredeterminationListInner>, NetworkErrorInfo>> getPredeterminationAll(ClaimSortType claimSortType) {
        Validate.notNull(claimSortType);
        // Precondition: the cached filter must be a PredeterminationFilterInfo. A null field fails
        // when it is dereferenced, and any other type fails at this cast with a
        // ClassCastException. Unlike weeklyIndemnityAll, this method never creates the default
        // filter.
        PredeterminationFilterInfo predeterminationFilterInfo = (PredeterminationFilterInfo) mFilterInfo;

        return mApiManager
                .predeterminationAll(claimSortType, predeterminationFilterInfo.getPeriodInfo()
                                                                              .getStartLocalDate(), predeterminationFilterInfo
                                             .getPeriodInfo()
                                             .getEndLocalDate(), predeterminationFilterInfo
                                             .getClaimantIdSet(), predeterminationFilterInfo
                                             .getClaimTypeSet(), predeterminationFilterInfo
                                             .getStatusSet());
    }

    public String getClaimantDisplayName(ClaimListInner claimListInner) {
        String claimantId = claimListInner.getClaimantId();
        return getClaimantDisplayNameById(claimantId);
    }

    public String getClaimantDisplayName(PredeterminationListInner predeterminationListInner) {
        String claimantId = predeterminationListInner.getClaimantId();
        return getClaimantDisplayNameById(claimantId);
    }

    /**
     * The claimant id must resolve through getClaimant, because the result is used without a null
     * check. Example: first name "Ana" with last name "Lee" gives "Ana Lee"; with an empty last
     * name it gives "Ana".
     */
    private String getClaimantDisplayNameById(String claimantId) {
        Claimant claimant = mUserManager.getUserInfo().getClaimant(claimantId);

        final String firstName = claimant.getFirstName();
        return StringUtils.isNotEmpty(claimant.getLastName()) ?
                       firstName + " " + claimant.getLastName() : firstName;
    }

    /**
     * Replaces the shared filter without any checks, and later requests use it. Passing null makes
     * the next getCachedFilterInfo call rebuild the default.
     */
    public void saveNewFilterInfo(FilterInfo newFilterInfo) {
        mFilterInfo = newFilterInfo;
    }

    public Single<ApiResponse<List<WeeklyIndemnityListInner>, NetworkErrorInfo>> weeklyIndemnityAll() {
        // Goes through getCachedFilterInfo, so this request works even when no filter has been
        // saved. Only the period of whichever filter type is cached is sent.
        FilterInfo filterInfo = getCachedFilterInfo();

        return mApiManager.weeklyIndemnitiesAll(filterInfo.getPeriodInfo().getStartLocalDate(), filterInfo
                .getPeriodInfo().getEndLocalDate());
    }

    public Single<ApiResponse<List<ClaimHistoryRowInfo>, NetworkErrorInfo>> getClaimsPaymentId(int paymentId) {

        return convertToClaimHistoryRowInfo(mApiManager.claimsPaymentId(paymentId));
    }

    /**
     * A successful response becomes a new ApiResponse holding one row per item, each with its
     * claimant name. An unsuccessful response becomes an ApiResponse carrying the same error. Name
     * lookups run inside map, so they happen only when the Single succeeds after subscription, and
     * a Single that errors skips map entirely.
     */
    private Single<ApiResponse<List<ClaimHistoryRowInfo>, NetworkErrorInfo>> convertToClaimHistoryRowInfo(
            Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> observable) {

        return observable.map(apiResponse -> {
            if (apiResponse.isSuccessful()) {
                List<ClaimHistoryRowInfo> listRow = new ArrayList<>();

                for (ClaimListInner claimListInner : apiResponse.getData()) {
                    listRow.add(new ClaimHistoryRowInfo(claimListInner, getClaimantDisplayName(claimListInner)));
                }

                return new ApiResponse<>(listRow);
        }
            else {
                return new ApiResponse<>(apiResponse.getError());
            }
        });
    }

    /**
     * Predetermination counterpart of convertToClaimHistoryRowInfo, with the same split between
     * the success and error cases.
     */
    private Single<ApiResponse<List<PredeterminationHistoryRowInfo>, NetworkErrorInfo>> convertToPredeterminationHistoryRowInfo(
            Single<ApiResponse<List<PredeterminationListInner>, NetworkErrorInfo>> observable) {

        return observable.map(apiResponse -> {
            if (apiResponse.isSuccessful()) {
                List<PredeterminationHistoryRowInfo> listRow = new ArrayList<>();

                for (PredeterminationListInner data : apiResponse.getData()) {
                    listRow.add(new PredeterminationHistoryRowInfo(data, getClaimantDisplayName(data)));
                }

                return new ApiResponse<>(listRow);
            }
            else {
                return new ApiResponse<>(apiResponse.getError());
            }
        });
    }

    public Single<ApiResponse<List<ClaimHistoryRowInfo>, NetworkErrorInfo>> getClaimsClaimId(
            int itemId) {
        return convertToClaimHistoryRowInfo(mApiManager.claimsClaimId(itemId));
    }

    public Single<ApiResponse<List<PredeterminationHistoryRowInfo>, NetworkErrorInfo>> getPredeterminationsClaimId(
            int item) {
        // Maps through convertPredeterminationListInner, which builds the same rows and keeps the
        // same error handling as the claim conversion.
        return convertPredeterminationListInner(mApiManager.predeterminationsClaimId(item));
    }

    /**
     * Builds the same claim rows as convertToClaimHistoryRowInfo but types the list as the base
     * HistoryRowInfo, so the rows can be held as that base type.
     */
    private Single<ApiResponse<List<HistoryRowInfo>, NetworkErrorInfo>> convertClaimListInner(
            Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> observable) {
        return observable.map(apiResponse -> {
            if (apiResponse.isSuccessful()) {
                List<HistoryRowInfo> listRow = new ArrayList<>();

                for (ClaimListInner claimListInner : apiResponse.getData()) {
                    listRow.add(new ClaimHistoryRowInfo(claimListInner, getClaimantDisplayName(claimListInner)));
                }

                return new ApiResponse<>(listRow);
            }
            else {
                return new ApiResponse<>(apiResponse.getError());
            }
        });
    }

    private Single<ApiResponse<List<PredeterminationHistoryRowInfo>, NetworkErrorInfo>> convertPredeterminationListInner(
            Single<ApiResponse<List<PredeterminationListInner>, NetworkErrorInfo>> observable) {
        return observable.map(apiResponse -> {
            if (apiResponse.isSuccessful()) {
                List<PredeterminationHistoryRowInfo> listRow = new ArrayList<>();

                List<PredeterminationListInner> data = apiResponse
                        .getData();
                for (PredeterminationListInner predeterminationListInner : data) {
                    listRow.add(new PredeterminationHistoryRowInfo(predeterminationListInner, getClaimantDisplayName(predeterminationListInner)));
                }

                return new ApiResponse<>(listRow);
            }
            else {
                return new ApiResponse<>(apiResponse.getError());
            }
        });
    }
    /**
     * Clearing the filter makes the next getCachedFilterInfo build a fresh default from the next
     * user's claimants instead of reusing the previous user's ids.
     */
    public void onLogout() {
        mFilterInfo = null;
    }
}
