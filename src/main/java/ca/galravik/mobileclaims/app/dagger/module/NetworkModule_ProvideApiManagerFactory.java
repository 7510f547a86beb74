/*
 * Supplies the ApiManager binding by handing a DefaultApiManager from its provider to
 * NetworkModule.provideApiManager, so callers see the interface while the module chooses what to
 * return. get() rejects a null result with a NullPointerException.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.DefaultApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final NetworkModule module;

  private final Provider<DefaultApiManager> defaultApiManagerProvider;

  public NetworkModule_ProvideApiManagerFactory(
      NetworkModule module,
      Provider<DefaultApiManager> defaultApiManagerProvider) {
    this.module = module;
    this.defaultApiManagerProvider = defaultApiManagerProvider;
  }

  @Override
  public ApiManager get() {
    return Preconditions.checkNotNull(
        module.provideApiManager(defaultApiManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiManager> create(
      NetworkModule module,
      Provider<DefaultApiManager> defaultApiManagerProvider) {
    return new NetworkModule_ProvideApiManagerFactory(module, defaultApiManagerProvider);
  }

  /**
   * Calls the module directly with an already built DefaultApiManager. Unlike get(), it draws
   * nothing from a provider and does not check the result for null.
   */
  public static ApiManager proxyProvideApiManager(
      NetworkModule instance,
      DefaultApiManager defaultApiManager) {
    return instance.provideApiManager(defaultApiManager);
  }
}
