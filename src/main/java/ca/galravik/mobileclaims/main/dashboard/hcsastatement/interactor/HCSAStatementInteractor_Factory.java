/*
 * Dagger factory that builds a new HCSAStatementInteractor on each get() call and takes a fresh
 * ApiManager from the provider each time; it caches no instance.
 */
package ca.galravik.mobileclaims.main.dashboard.hcsastatement.interactor;

import ca.galravik.mobileclaims.common.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HCSAStatementInteractor_Factory implements Factory<HCSAStatementInteractor> {
    private final Provider<ApiManager> apiManagerProvider;

    public HCSAStatementInteractor_Factory(Provider<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public HCSAStatementInteractor get() {
        return new HCSAStatementInteractor(apiManagerProvider.get());
    }

    /**
     * Only wraps the provider here; the interactor is not created until get() is called.
     */
    public static Factory<HCSAStatementInteractor> create(Provider<ApiManager> apiManagerProvider) {
        return new HCSAStatementInteractor_Factory(apiManagerProvider);
    }
}
