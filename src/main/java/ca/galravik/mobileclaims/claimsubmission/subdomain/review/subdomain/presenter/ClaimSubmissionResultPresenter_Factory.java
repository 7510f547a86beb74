/*
 * Dagger factory for ClaimSubmissionResultPresenter that keeps providers for the claim submission
 * and doctor referral interactors. Each get() asks both providers for an instance and passes them
 * to the presenter constructor in that order, so a new presenter is built on every call. The
 * static create method builds a factory over the same two providers.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.presenter;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.referral.interactor.DoctorReferralInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimSubmissionResultPresenter_Factory implements Factory<ClaimSubmissionResultPresenter> {
    private final Provider<ClaimSubmissionInteractor> claimSubmissionInteractorProvider;

    private final Provider<DoctorReferralInteractor> dctorReferralInteractorProvider;

    public ClaimSubmissionResultPresenter_Factory(Provider<ClaimSubmissionInteractor> claimSubmissionInteractorProvider, Provider<DoctorReferralInteractor> dctorReferralInteractorProvider) {
        this.claimSubmissionInteractorProvider = claimSubmissionInteractorProvider;
        this.dctorReferralInteractorProvider = dctorReferralInteractorProvider;
    }

    @Override
    public ClaimSubmissionResultPresenter get() {
        // Both providers are queried on every call, so whether presenters share interactor
        // instances depends on how those providers are scoped.
        return new ClaimSubmissionResultPresenter(claimSubmissionInteractorProvider.get(), dctorReferralInteractorProvider.get());
    }

    /**
     * Static entry point that wraps the two given providers in a new factory.
     */
    public static Factory<ClaimSubmissionResultPresenter> create(Provider<ClaimSubmissionInteractor> claimSubmissionInteractorProvider, Provider<DoctorReferralInteractor> dctorReferralInteractorProvider) {
        return new ClaimSubmissionResultPresenter_Factory(claimSubmissionInteractorProvider, dctorReferralInteractorProvider);
    }
}
