/*
 * Dagger Factory that builds a ReceiptInteractor from providers of its two managers. Each get()
 * asks both providers again and constructs a new interactor, so whether the managers are shared
 * depends only on how those providers are scoped. create is a static shortcut for the constructor.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt;

import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptInteractor_Factory implements Factory<ReceiptInteractor> {
  private final Provider<ClaimSubmissionManager> claimSubmissionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public ReceiptInteractor_Factory(
      Provider<ClaimSubmissionManager> claimSubmissionManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.claimSubmissionManagerProvider = claimSubmissionManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReceiptInteractor get() {
    return new ReceiptInteractor(
        claimSubmissionManagerProvider.get(), userManagerProvider.get());
  }

  public static Factory<ReceiptInteractor> create(
      Provider<ClaimSubmissionManager> claimSubmissionManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ReceiptInteractor_Factory(claimSubmissionManagerProvider, userManagerProvider);
  }
}
