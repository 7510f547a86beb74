/*
 * Dagger factory that builds ClaimSubmissionInteractor from five providers. get() asks every
 * provider again and constructs a new interactor on each call, so whether dependencies are shared
 * depends on how each provider is scoped. create only wraps the constructor.
 */
package ca.galravik.mobileclaims.claimsubmission.interactor;

import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionValidator;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimSubmissionInteractor_Factory implements Factory<ClaimSubmissionInteractor> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ClaimSubmissionValidator> validatorProvider;

  private final Provider<ClaimSubmissionManager> claimSubmissionManagerProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public ClaimSubmissionInteractor_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ClaimSubmissionValidator> validatorProvider,
      Provider<ClaimSubmissionManager> claimSubmissionManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.validatorProvider = validatorProvider;
    this.claimSubmissionManagerProvider = claimSubmissionManagerProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ClaimSubmissionInteractor get() {
    return new ClaimSubmissionInteractor(
        apiManagerProvider.get(),
        validatorProvider.get(),
        claimSubmissionManagerProvider.get(),
        eventBusManagerProvider.get(),
        userManagerProvider.get());
  }

  /**
   * Static entry point returning the instance as a Factory; it stores the providers and requests
   * nothing until get is called.
   */
  public static Factory<ClaimSubmissionInteractor> create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ClaimSubmissionValidator> validatorProvider,
      Provider<ClaimSubmissionManager> claimSubmissionManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ClaimSubmissionInteractor_Factory(
        apiManagerProvider,
        validatorProvider,
        claimSubmissionManagerProvider,
        eventBusManagerProvider,
        userManagerProvider);
  }
}
