/*
 * Turns a Retrofit service interface into a working implementation backed by the OkHttp client
 * built here.
 */
package com.dalrirex.health.api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds the OkHttp and Retrofit builders the API service is created from. Callers configure both
 * builders, then createService builds the client and the service in one go.
 */
public class ApiClient {

  private OkHttpClient.Builder okBuilder;
  private Retrofit.Builder adapterBuilder;

  public ApiClient() {
    okBuilder = new OkHttpClient.Builder();
    adapterBuilder = new Retrofit.Builder();
  }

  /**
   * Builds the OkHttp client from the current builder, so interceptors and timeouts added before
   * this call apply to the service.
   */
  public <S> S createService(Class<S> serviceClass) {
    // Each call builds a new OkHttpClient and a new Retrofit instance. Retrofit's build() fails
    // unless a base URL has been set on adapterBuilder.
    return adapterBuilder
        .client(okBuilder.build())
        .build()
        .create(serviceClass);
  }

  /**
   * A replacement builder keeps its own settings, but createService overwrites its client with one
   * built from okBuilder.
   */
  public void setAdapterBuilder(Retrofit.Builder adapterBuilder) {
    this.adapterBuilder = adapterBuilder;
  }

  public OkHttpClient.Builder getOkBuilder() {
    return okBuilder;
  }
}
