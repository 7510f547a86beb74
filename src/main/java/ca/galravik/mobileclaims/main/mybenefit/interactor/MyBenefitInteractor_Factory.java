/*
 * Dagger factory that builds a MyBenefitInteractor from three providers. create only wraps the
 * providers; nothing is resolved until get is called. Each get call then pulls one ApiManager,
 * UserManager and EventBusManager and passes them to a new interactor.
 */
package ca.galravik.mobileclaims.main.mybenefit.interactor;

import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBenefitInteractor_Factory implements Factory<MyBenefitInteractor> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  public MyBenefitInteractor_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public MyBenefitInteractor get() {
    // Each get builds a fresh interactor. The provider values are passed in the same order as the
    // interactor's constructor parameters: api, user, then event bus.
    return new MyBenefitInteractor(
        apiManagerProvider.get(), userManagerProvider.get(), eventBusManagerProvider.get());
  }

  public static Factory<MyBenefitInteractor> create(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    return new MyBenefitInteractor_Factory(
        apiManagerProvider, userManagerProvider, eventBusManagerProvider);
  }
}
