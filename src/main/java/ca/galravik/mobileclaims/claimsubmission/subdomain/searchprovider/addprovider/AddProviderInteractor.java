package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

import io.reactivex.Single;

/**
 * Adding a provider the member entered: first the providers already known at the same address or
 * phone, then the new provider itself.
 */
public class AddProviderInteractor {

    private final ApiManager mApiManager;

    public AddProviderInteractor(ApiManager apiManager) {
        mApiManager = apiManager;
    }

    /**
     * The known providers that match the entered provider's address and phone fields.
     */
    public Single<ApiResponse<List<Provider>, NetworkErrorInfo>> searchProviders(Provider provider) {
        return mApiManager.searchProviders(provider);
    }

    /**
     * Stores the provider; the response holds it as stored, with its new id.
     */
    public Single<ApiResponse<Provider, NetworkErrorInfo>> addProvider(Provider provider) {
        return mApiManager.addProvider(provider);
    }
}
