/*
 * Supplies a Retrofit.Builder by passing the Gson from its provider to
 * NetworkModule.provideRetrofitBuilder. Its Gson input has the type the API Gson factory returns,
 * and its output is the builder type the DefaultApi factory takes.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The Gson provider is asked on every call, and a null builder throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(
      NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, gsonProvider);
  }
}
