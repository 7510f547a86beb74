/*
 * Thin access layer for the statement screen that holds the injected ApiManager and returns its
 * statement request unchanged, so the presenter never calls the network layer directly.
 */
package ca.galravik.mobileclaims.main.dashboard.hcsastatement.interactor;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

import io.reactivex.Single;

import javax.inject.Inject;

public class HCSAStatementInteractor {
    private final ApiManager mApiManager;

    @Inject
    public HCSAStatementInteractor(ApiManager apiManager) {
        mApiManager = apiManager;
    }

    public Single<ApiResponse<String, NetworkErrorInfo>> hcsaStatementGet() {
        return mApiManager.hcsaStatementGet();
    }
}
