/*
 * Dagger factory that builds a new DefaultImageFileManager on each get, using the Context taken
 * from the injected provider at that moment.
 */
package ca.galravik.mobileclaims.common.imagefiles;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultImageFileManager_Factory implements Factory<DefaultImageFileManager> {
  private final Provider<Context> contextProvider;

  public DefaultImageFileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultImageFileManager get() {
    return new DefaultImageFileManager(contextProvider.get());
  }

  public static Factory<DefaultImageFileManager> create(Provider<Context> contextProvider) {
    return new DefaultImageFileManager_Factory(contextProvider);
  }
}
