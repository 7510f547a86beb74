/*
 * Supplies the DefaultApi client by passing a NetworkInterceptor and a Retrofit.Builder, each
 * drawn from its own provider, to NetworkModule.provideDefaultApi. Its builder input has the type
 * the Retrofit builder factory returns. That factory in turn takes the Gson the API Gson factory
 * returns.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.common.network.NetworkInterceptor;

import com.dalrirex.health.api.swagger.DefaultApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDefaultApiFactory implements Factory<DefaultApi> {
  private final NetworkModule module;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetworkModule_ProvideDefaultApiFactory(
      NetworkModule module,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public DefaultApi get() {
    // Both providers are asked on every get(), interceptor first, and their values reach the
    // module in that same order. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDefaultApi(
            networkInterceptorProvider.get(), builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultApi> create(
      NetworkModule module,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetworkModule_ProvideDefaultApiFactory(
        module, networkInterceptorProvider, builderProvider);
  }
}
