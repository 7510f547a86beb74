/*
 * Dagger factory that builds a DefaultApiManager from six Providers, one for each constructor
 * argument. The Providers are stored at construction. Each get() asks all six for a value, in
 * constructor order, before calling the DefaultApiManager constructor, so whether instances are
 * shared depends on how each Provider is scoped. create() is the static entry that wires the
 * Providers in.
 */
package ca.galravik.mobileclaims.common.network;

import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.LanguageCode;

import com.google.gson.Gson;
import com.dalrirex.health.api.swagger.DefaultApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultApiManager_Factory implements Factory<DefaultApiManager> {
  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<LanguageCode> languageCodeProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CsvParamConverter> csvParamConverterProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  public DefaultApiManager_Factory(
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<DefaultApi> apiProvider,
      Provider<LanguageCode> languageCodeProvider,
      Provider<Gson> gsonProvider,
      Provider<CsvParamConverter> csvParamConverterProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.apiProvider = apiProvider;
    this.languageCodeProvider = languageCodeProvider;
    this.gsonProvider = gsonProvider;
    this.csvParamConverterProvider = csvParamConverterProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public DefaultApiManager get() {
    // The order must match the DefaultApiManager constructor: interceptor, API, language code,
    // Gson, converter, then bus; a change to that constructor needs the same change here.
    return new DefaultApiManager(
        networkInterceptorProvider.get(),
        apiProvider.get(),
        languageCodeProvider.get(),
        gsonProvider.get(),
        csvParamConverterProvider.get(),
        eventBusManagerProvider.get());
  }

  /**
   * Unlike CsvParamConverter_Factory, this returns a new factory on each call, because it holds
   * Providers.
   */
  public static Factory<DefaultApiManager> create(
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<DefaultApi> apiProvider,
      Provider<LanguageCode> languageCodeProvider,
      Provider<Gson> gsonProvider,
      Provider<CsvParamConverter> csvParamConverterProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    return new DefaultApiManager_Factory(
        networkInterceptorProvider,
        apiProvider,
        languageCodeProvider,
        gsonProvider,
        csvParamConverterProvider,
        eventBusManagerProvider);
  }
}
