/*
 * Dagger factory that builds a new SharedPreferenceManager on every get call, taking the Context
 * from the supplied provider.
 */
package ca.galravik.mobileclaims.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceManager_Factory implements Factory<SharedPreferenceManager> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceManager_Factory(Provider<Context> context) {
    this.contextProvider = context;
  }

  @Override
  public SharedPreferenceManager get() {
    // The provider is only read here, so no Context is requested until an instance is needed.
    return new SharedPreferenceManager(contextProvider.get());
  }

  public static Factory<SharedPreferenceManager> create(Provider<Context> context) {
    return new SharedPreferenceManager_Factory(context);
  }
}
