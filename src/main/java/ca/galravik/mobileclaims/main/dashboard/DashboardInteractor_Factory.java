/*
 * Lets Dagger build DashboardInteractor from two providers. Each get() call constructs a new
 * interactor from whatever instances the providers return at that moment; create is a static
 * shortcut for the constructor.
 */
package ca.galravik.mobileclaims.main.dashboard;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardInteractor_Factory implements Factory<DashboardInteractor> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public DashboardInteractor_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DashboardInteractor get() {
    // Arguments follow the interactor constructor's order, ApiManager then UserManager.
    return new DashboardInteractor(
        apiManagerProvider.get(),
        userManagerProvider.get());
  }

  public static Factory<DashboardInteractor> create(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new DashboardInteractor_Factory(apiManagerProvider, userManagerProvider);
  }
}
