/*
 * Dagger factory that builds SupportingDocumentsInteractor from providers of its two dependencies,
 * ApiManager and UserManager.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.interactor;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportingDocumentsInteractor_Factory implements Factory<SupportingDocumentsInteractor> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SupportingDocumentsInteractor_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider) {    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Asks both providers again on each call and returns a new interactor every time, so any sharing
   * of instances depends on the providers.
   */
  @Override
  public SupportingDocumentsInteractor get() {    return new SupportingDocumentsInteractor(apiManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<SupportingDocumentsInteractor> create(
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider) {    return new SupportingDocumentsInteractor_Factory(apiManagerProvider, userManagerProvider);
  }
}
