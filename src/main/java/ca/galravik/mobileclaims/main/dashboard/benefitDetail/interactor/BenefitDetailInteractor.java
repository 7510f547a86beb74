/*
 * Builds the network requests behind the benefit detail screen for one favourite benefit card,
 * which is fixed at construction. Every request reads the selected claimant from
 * DashboardInteractor when it is built. loadExtendedData zips a detail request (procedure or
 * subcategory) with a claims request into one response, while the HCSA and wellness loaders fetch
 * claims alone. Both the zip and the HCSA and wellness loaders turn a NOT_FOUND_204 error on
 * claims into a successful empty ClaimList.
 */
package ca.galravik.mobileclaims.main.dashboard.benefitDetail.interactor;

import android.util.Pair;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.dashboard.DashboardInteractor;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.Claimant;

import io.reactivex.Single;

public class BenefitDetailInteractor {

    private final ApiManager mApiManager;
    private final DashboardInteractor mDashboardInteractor;
    private final FavouriteBenefitsCard mCardData;

    public BenefitDetailInteractor(ApiManager apiManager, DashboardInteractor dashboardInteractor,
                                   FavouriteBenefitsCard cardData) {
        mApiManager = apiManager;
        mDashboardInteractor = dashboardInteractor;
        mCardData = cardData;
    }

    public FavouriteBenefitsCard getCardData() {
        return mCardData;
    }

    /**
     * Single.zip combines the two results only once both requests have emitted. The info error is
     * checked first, so a failed detail request fails the whole result even when claims succeeded.
     */
    public <T> Single<ApiResponse<Pair<T, ClaimList>, NetworkErrorInfo>> loadExtendedData(
        Single<ApiResponse<T, NetworkErrorInfo>> requestInfo,
        Single<ApiResponse<ClaimList, NetworkErrorInfo>> requestClaims) {

        return Single.zip(requestInfo, requestClaims, (responseInfo, responseClaims) -> {

            // If 204 for requestClaims, return empty list.
            if (!responseInfo.isSuccessful()) {
                return new ApiResponse<Pair<T, ClaimList>, NetworkErrorInfo>(responseInfo.getError());
            }

            // if there are no claims just load an empty list
            if (!responseClaims.isSuccessful()) {
                // For example, if the detail succeeds and claims return NOT_FOUND_204, the result
                // is a success that pairs the detail with a new empty ClaimList.
                if (responseClaims.getError().getNetworkCode() == NetworkErrorInfo.Code.NOT_FOUND_204) {
                    return new ApiResponse<>(new Pair(responseInfo.getData(), new ClaimList()));
                } else {
                    // If not 204 then it's a true error
                    return new ApiResponse<Pair<T, ClaimList>, NetworkErrorInfo>(responseClaims.getError());
                }
            }

            // Else successful.
            return new ApiResponse<>(new Pair(responseInfo.getData(), responseClaims.getData()));
        });
    }

    /**
     * Fetches recent claims for the selected claimant with no claim type, procedure or subcategory
     * filter, and with the last two flags set to true, false. A NOT_FOUND_204 error becomes a
     * successful empty ClaimList, and any other response passes through unchanged.
     */
    public Single<ApiResponse<ClaimList, NetworkErrorInfo>> loadClaimsForHcsa() {
        Claimant claimant = mDashboardInteractor.getSelectedClaimant();

        return mApiManager.claimsRecentGet(null,
                claimant.getClaimantId(), null, null, true ,false).flatMap(claimsRecentGetApiResponse -> {
                    if (!claimsRecentGetApiResponse.isSuccessful()) {
                        // The null check keeps a failure that carries no error info from throwing
                        // here; such a response is passed on as it came.
                        if ((claimsRecentGetApiResponse.getError() != null) && (claimsRecentGetApiResponse.getError().getNetworkCode() == NetworkErrorInfo.Code.NOT_FOUND_204)) {
                            return Single.just(new ApiResponse<>(new ClaimList()));
                        }
                    }
                    return Single.just(claimsRecentGetApiResponse);
                });
    }

    /**
     * Same flow as the HCSA loader, but filtered to ClaimType.WELLNESS and with the two flags
     * swapped to false, true.
     */
    public Single<ApiResponse<ClaimList, NetworkErrorInfo>> loadClaimsForWellness() {
        Claimant claimant = mDashboardInteractor.getSelectedClaimant();

        return mApiManager.claimsRecentGet(ClaimType.WELLNESS,
                claimant.getClaimantId(), null, null, false ,true).flatMap(claimsRecentGetApiResponse -> {
                    if (!claimsRecentGetApiResponse.isSuccessful()) {
                        if ((claimsRecentGetApiResponse.getError() != null) && (claimsRecentGetApiResponse.getError().getNetworkCode() == NetworkErrorInfo.Code.NOT_FOUND_204)) {
                            return Single.just(new ApiResponse<>(new ClaimList()));
                        }
                    }
                    return Single.just(claimsRecentGetApiResponse);
                });
    }

    // Loads recent claims for the same procedure code or subcategory id
    public Single<ApiResponse<ClaimList, NetworkErrorInfo>> loadClaims() {
        Claimant claimant = mDashboardInteractor.getSelectedClaimant();
        // PROCEDURE and SUBCATEGORY cards each set exactly one filter, and other card types set
        // neither. Unlike the HCSA and wellness loaders, a 204 is not mapped here;
        // loadExtendedData handles it.
        return mApiManager.claimsRecentGet(null,
                claimant.getClaimantId(),
                mCardData.getCardType() == FavouriteBenefitsCard.CardType.PROCEDURE ? mCardData.getProcedure().getProcedureCode() : null,
                mCardData.getCardType() == FavouriteBenefitsCard.CardType.SUBCATEGORY ? mCardData.getSubcategory().getSubcategoryID() : null,
                null, null);
    }

    /**
     * The presenter calls this only for PROCEDURE cards, since it reads the card's procedure code.
     */
    public Single<ApiResponse<BenefitProcedure, NetworkErrorInfo>> loadProcedure() {
        Claimant claimant = mDashboardInteractor.getSelectedClaimant();
        String procedureCode = mCardData.getProcedure().getProcedureCode();

        return mApiManager.getClaimantProcedure(claimant.getClaimantId(), procedureCode);
    }

    /**
     * Counterpart of loadProcedure, called only for SUBCATEGORY cards.
     */
    public Single<ApiResponse<BenefitSubcategory, NetworkErrorInfo>> loadSubcategory() {
        Claimant claimant = mDashboardInteractor.getSelectedClaimant();
        int subcategoryId = mCardData.getSubcategory().getSubcategoryID();

        return mApiManager.getSubCategoryDetails(claimant.getClaimantId(), subcategoryId);
    }
}
