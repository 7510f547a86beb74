/*
 * Builds MainPresenter instances for Dagger. Each get call pulls a SharedPreferenceManager and a
 * UserManager from their providers and passes them to the constructor, so whether presenters share
 * those objects depends on how the providers are bound.
 */
package ca.galravik.mobileclaims.main.presenter;

import ca.galravik.mobileclaims.common.utils.SharedPreferenceManager;
import ca.galravik.mobileclaims.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public MainPresenter_Factory(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(sharedPreferenceManagerProvider.get(), userManagerProvider.get());
  }

  public static Factory<MainPresenter> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<UserManager> userManagerProvider) {
    // Only wraps the two providers without calling them; nothing is fetched until get.
    return new MainPresenter_Factory(sharedPreferenceManagerProvider, userManagerProvider);
  }
}
