/*
 * Gives the provider search screen three network calls through ApiManager: a text search for
 * providers, recent providers for a claim type, and recent claims. getRecentClaims takes the claim
 * type and claimant from the shared ClaimSubmissionManager, so both must be set before it is
 * called. Each call returns a Single of an ApiResponse that carries either the data or a
 * NetworkErrorInfo.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider;

import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.RecentProvidersResponse;

import io.reactivex.Single;

import java.util.List;

public class SearchProviderInteractor {
    private final ApiManager mApiManager;
    /**
     * The most recent providers asked for, as many as the dashboard shows.
     */
    private int limit = 8;
    /**
     * Shared submission state that supplies the current claim type and claimant for
     * getRecentClaims.
     */
    private final ClaimSubmissionManager mClaimSubmissionManager;

    public SearchProviderInteractor(ApiManager apiManager, ClaimSubmissionManager claimSubmissionManager) {
        this.mApiManager = apiManager;
        mClaimSubmissionManager = claimSubmissionManager;
    }

    public Single<ApiResponse<List<Provider>, NetworkErrorInfo>> searchProviders(String searchString,
                                                                                 Integer providerType) {
        // Both the search text and the provider type are passed through unchanged. providerType is
        // a boxed Integer, so null is allowed here.
        return mApiManager.searchProviders(searchString, providerType);
    }

    public Single<ApiResponse<RecentProvidersResponse, NetworkErrorInfo>> getRecentProviders(ClaimType claimType) {
        // The claim type's request id is sent as a string, along with the limit field as the
        // count.
        String requestId = String.valueOf(claimType.getRequestId());
        return mApiManager.providersRecentGet(requestId, limit, 0);
    }

    public Single<ApiResponse<ClaimList, NetworkErrorInfo>> getRecentClaims() {
        // Only the claim type and the claimant id are given. The four trailing arguments are
        // passed as null.
        return mApiManager.claimsRecentGet(
                mClaimSubmissionManager.getClaimType(),
                mClaimSubmissionManager.getClaimant().getClaimantId(),
                null,
                null,
                null,
                null
        );
    }
}
