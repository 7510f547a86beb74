/*
 * Dagger factory that builds a new HistoryFilterPresenter on every get call.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.presenter;

import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFilterPresenter_Factory implements Factory<HistoryFilterPresenter> {
    private final Provider<ClaimHistoryInteractor> interactorProvider;

    public HistoryFilterPresenter_Factory(Provider<ClaimHistoryInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public HistoryFilterPresenter get() {
        // The provider is asked for an interactor per presenter; whether instances are shared
        // depends on how ClaimHistoryInteractor is bound.
        return new HistoryFilterPresenter(interactorProvider.get());
    }

    public static Factory<HistoryFilterPresenter> create(Provider<ClaimHistoryInteractor> interactorProvider) {
        return new HistoryFilterPresenter_Factory(interactorProvider);
    }
}
