/*
 * Dagger factory that builds a new SubmissionReviewPresenter on each get(), taking the interactor
 * from its provider at that moment rather than when the factory is created.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.presenter;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmissionReviewPresenter_Factory implements Factory<SubmissionReviewPresenter> {
    private final Provider<ClaimSubmissionInteractor> interactorProvider;

    public SubmissionReviewPresenter_Factory(Provider<ClaimSubmissionInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SubmissionReviewPresenter get() {
        return new SubmissionReviewPresenter(interactorProvider.get());
    }

    /**
     * Static entry point that wraps the given provider in a new factory.
     */
    public static Factory<SubmissionReviewPresenter> create(Provider<ClaimSubmissionInteractor> interactorProvider) {
        return new SubmissionReviewPresenter_Factory(interactorProvider);
    }
}
