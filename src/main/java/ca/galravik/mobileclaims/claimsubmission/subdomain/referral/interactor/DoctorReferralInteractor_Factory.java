/*
 * Dagger factory for DoctorReferralInteractor. It keeps providers for ApiManager and UserManager,
 * and each get() pulls instances from them to build a new interactor, so separate calls return
 * separate objects. The static create builds a factory from the same two providers.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.referral.interactor;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorReferralInteractor_Factory implements Factory<DoctorReferralInteractor> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public DoctorReferralInteractor_Factory(
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DoctorReferralInteractor get() {
    // Arguments are passed in the constructor's order: the ApiManager first, then the UserManager.
    return new DoctorReferralInteractor(apiManagerProvider.get(), userManagerProvider.get());
  }

  public static Factory<DoctorReferralInteractor> create(
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider) {
    return new DoctorReferralInteractor_Factory(apiManagerProvider, userManagerProvider);
  }
}
