/*
 * Supplies the NetworkInterceptor from NetworkModule.provideNetworkInterceptor, which needs no
 * inputs. The factory stores only the module. Each get() calls the module anew and throws a
 * NullPointerException when the module returns null.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.common.network.NetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNetworkInterceptorFactory implements Factory<NetworkInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideNetworkInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkInterceptorFactory(module);
  }
}
