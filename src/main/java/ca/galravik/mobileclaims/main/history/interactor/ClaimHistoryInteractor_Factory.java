/*
 * Builds a new ClaimHistoryInteractor on each get() call, taking an ApiManager and a UserManager
 * from its providers at that moment. It keeps no instance of its own, so repeated get() calls
 * construct separate interactors. The static create method is shorthand for the constructor.
 */
package ca.galravik.mobileclaims.main.history.interactor;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimHistoryInteractor_Factory implements Factory<ClaimHistoryInteractor> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public ClaimHistoryInteractor_Factory(
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ClaimHistoryInteractor get() {
    return new ClaimHistoryInteractor(apiManagerProvider.get(), userManagerProvider.get());
  }

  public static Factory<ClaimHistoryInteractor> create(
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider) {
    return new ClaimHistoryInteractor_Factory(apiManagerProvider, userManagerProvider);
  }
}
