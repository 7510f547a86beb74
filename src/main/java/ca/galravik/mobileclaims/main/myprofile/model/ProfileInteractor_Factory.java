/*
 * Builds ProfileInteractor instances for dependency injection from six Providers, one per
 * constructor dependency. The providers are stored when the factory is made, and nothing is
 * resolved until get is called. Each get call pulls a fresh value from every provider and returns
 * a new interactor, so the factory never shares one instance between calls. Whether the
 * dependencies themselves are shared is decided by the providers passed in.
 */
package ca.galravik.mobileclaims.main.myprofile.model;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.main.benefitinformationcards.BenefitInformationCardManager;
import ca.galravik.mobileclaims.main.dashboard.DashboardInteractor;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor;
import ca.galravik.mobileclaims.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ClaimHistoryInteractor> claimHistoryInteractorProvider;

  private final Provider<BenefitInformationCardManager> cardManagerProvider;

  private final Provider<MyBenefitInteractor> benefitInteractorProvider;

  private final Provider<DashboardInteractor> dashboardInteractorProvider;

  /**
   * Only stores the providers; resolving them here would fix the dependencies before they are
   * needed.
   */
  public ProfileInteractor_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ClaimHistoryInteractor> claimHistoryInteractorProvider,
      Provider<BenefitInformationCardManager> cardManagerProvider,
      Provider<MyBenefitInteractor> benefitInteractorProvider,
      Provider<DashboardInteractor> dashboardInteractorProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.claimHistoryInteractorProvider = claimHistoryInteractorProvider;
    this.cardManagerProvider = cardManagerProvider;
    this.benefitInteractorProvider = benefitInteractorProvider;
    this.dashboardInteractorProvider = dashboardInteractorProvider;
  }

  @Override
  public ProfileInteractor get() {
    // The arguments follow the constructor's parameter order: API, user, claim history, cards,
    // benefits, dashboard. Any change to the ProfileInteractor constructor must be mirrored here.
    return new ProfileInteractor(apiManagerProvider.get(), userManagerProvider.get(), claimHistoryInteractorProvider.get(), cardManagerProvider.get(), benefitInteractorProvider.get(), dashboardInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the factory through the Factory interface.
   */
  public static Factory<ProfileInteractor> create(Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider, Provider<ClaimHistoryInteractor> claimHistoryInteractorProvider, Provider<BenefitInformationCardManager> cardManagerProvider, Provider<MyBenefitInteractor> benefitInteractorProvider, Provider<DashboardInteractor> dashboardInteractorProvider) {
    return new ProfileInteractor_Factory(apiManagerProvider, userManagerProvider, claimHistoryInteractorProvider, cardManagerProvider, benefitInteractorProvider, dashboardInteractorProvider);
  }
}
