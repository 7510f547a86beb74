/*
 * Passes the EFT read and save calls straight through to ApiManager as RxJava Singles, so
 * presenters depend on this class rather than on the network manager. Neither call caches or maps
 * the result.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.model;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.EftErrorInfo;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftRequest;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Reads and saves the member's direct-deposit (EFT) bank details for the direct deposit screen.
 */
public class BankInteractor {
    /**
     * Injected once and shared by both calls.
     */
    private final ApiManager mApiManager;

    @Inject
    public BankInteractor(ApiManager apiManager) {
        mApiManager = apiManager;
    }

    public Single<ApiResponse<Eft, NetworkErrorInfo>> getBankInfo() {
        return mApiManager.eftGet();
    }

    /**
     * A save returns no body, and its failures carry EftErrorInfo rather than the NetworkErrorInfo
     * used for reads.
     */
    public Single<ApiResponse<Void, EftErrorInfo>> saveBankInfo(EftRequest eftRequest) {
        return mApiManager.eftPost(eftRequest);
    }
}
