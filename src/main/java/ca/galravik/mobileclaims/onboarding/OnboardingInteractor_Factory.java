/*
 * Dagger factory that builds an OnboardingInteractor from three providers given at construction,
 * with create() as the static way to wrap them.
 */
package ca.galravik.mobileclaims.onboarding;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.main.benefitinformationcards.BenefitInformationCardManager;
import ca.galravik.mobileclaims.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingInteractor_Factory implements Factory<OnboardingInteractor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<BenefitInformationCardManager> cardManagerProvider;

  public OnboardingInteractor_Factory(
      Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<BenefitInformationCardManager> cardManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.cardManagerProvider = cardManagerProvider;
  }

  @Override
  public OnboardingInteractor get() {
    // Each get() asks every provider again and returns a new interactor, so whether the managers
    // are shared depends on how those providers are scoped.
    return new OnboardingInteractor(userManagerProvider.get(), apiManagerProvider.get(), cardManagerProvider.get());
  }

  public static Factory<OnboardingInteractor> create(Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<BenefitInformationCardManager> cardManagerProvider) {
    return new OnboardingInteractor_Factory(userManagerProvider, apiManagerProvider, cardManagerProvider);
  }
}
