/*
 * Dagger factory that builds a ClaimFormCoordinatorPresenter from an EventBusManager provider and
 * a ClaimSubmissionInteractor provider.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.presenter;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.common.bus.EventBusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimFormCoordinatorPresenter_Factory implements Factory<ClaimFormCoordinatorPresenter> {
  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<ClaimSubmissionInteractor> interactorProvider;

  public ClaimFormCoordinatorPresenter_Factory(
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<ClaimSubmissionInteractor> interactorProvider) {
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ClaimFormCoordinatorPresenter get() {
    // Each call asks both providers again and constructs a new presenter, so this factory keeps no
    // instance; any sharing of dependencies comes from the providers' own scoping.
    return new ClaimFormCoordinatorPresenter(
        eventBusManagerProvider.get(), interactorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<ClaimFormCoordinatorPresenter> create(
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<ClaimSubmissionInteractor> interactorProvider) {
    return new ClaimFormCoordinatorPresenter_Factory(eventBusManagerProvider, interactorProvider);
  }
}
