/*
 * Builds MultiFormPresenter instances for Dagger from a claim-list provider and an interactor
 * provider. Each get call queries both providers again and returns a new presenter, so nothing is
 * cached here. The static create method only wraps the constructor.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.multi;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MultiFormPresenter_Factory implements Factory<MultiFormPresenter> {
    private final Provider<List<ClaimFormInfo>> claimFormInfoListProvider;

    private final Provider<ClaimSubmissionInteractor> interactorProvider;

    public MultiFormPresenter_Factory(
            Provider<List<ClaimFormInfo>> claimFormInfoListProvider,
            Provider<ClaimSubmissionInteractor> interactorProvider) {
        this.claimFormInfoListProvider = claimFormInfoListProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MultiFormPresenter get() {
        // The providers are read in argument order on every call: the list first, then the
        // interactor.
        return new MultiFormPresenter(claimFormInfoListProvider.get(), interactorProvider.get());
    }

    public static Factory<MultiFormPresenter> create(
            Provider<List<ClaimFormInfo>> claimFormInfoListProvider,
            Provider<ClaimSubmissionInteractor> interactorProvider) {
        return new MultiFormPresenter_Factory(claimFormInfoListProvider, interactorProvider);
    }
}
