/*
 * Supplies SubmissionReceiptPresenter instances for dependency injection. Each get() asks the held
 * provider for a ReceiptInteractor and builds a new presenter from it, so every call yields a
 * separate presenter. create is a static shorthand for the constructor.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.presenter;

import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ReceiptInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmissionReceiptPresenter_Factory implements Factory<SubmissionReceiptPresenter> {
  private final Provider<ReceiptInteractor> receiptInteractorProvider;

  public SubmissionReceiptPresenter_Factory(Provider<ReceiptInteractor> receiptInteractorProvider) {
    this.receiptInteractorProvider = receiptInteractorProvider;
  }

  @Override
  public SubmissionReceiptPresenter get() {
    return new SubmissionReceiptPresenter(receiptInteractorProvider.get());
  }

  public static Factory<SubmissionReceiptPresenter> create(
      Provider<ReceiptInteractor> receiptInteractorProvider) {
    return new SubmissionReceiptPresenter_Factory(receiptInteractorProvider);
  }
}
