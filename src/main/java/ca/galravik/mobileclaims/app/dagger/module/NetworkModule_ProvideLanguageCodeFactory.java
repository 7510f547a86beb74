/*
 * Supplies the LanguageCode binding from NetworkModule.provideLanguageCode, which takes no inputs,
 * so only the module is stored. Each get() calls the module again, and a null result throws a
 * NullPointerException.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.common.model.LanguageCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLanguageCodeFactory implements Factory<LanguageCode> {
  private final NetworkModule module;

  public NetworkModule_ProvideLanguageCodeFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LanguageCode get() {
    return Preconditions.checkNotNull(
        module.provideLanguageCode(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageCode> create(NetworkModule module) {
    return new NetworkModule_ProvideLanguageCodeFactory(module);
  }
}
