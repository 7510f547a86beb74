/*
 * Builds FilteredPagerPresenter for Dagger: each get() asks the provider for a
 * ClaimHistoryInteractor and returns a new presenter, so no instance is cached here.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.presenter;

import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilteredPagerPresenter_Factory implements Factory<FilteredPagerPresenter> {
  private final Provider<ClaimHistoryInteractor> interactorProvider;

  public FilteredPagerPresenter_Factory(Provider<ClaimHistoryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilteredPagerPresenter get() {
    return new FilteredPagerPresenter(interactorProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static Factory<FilteredPagerPresenter> create(
      Provider<ClaimHistoryInteractor> interactorProvider) {
    return new FilteredPagerPresenter_Factory(interactorProvider);
  }
}
