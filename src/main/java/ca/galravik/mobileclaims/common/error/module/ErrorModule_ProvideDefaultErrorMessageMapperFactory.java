/*
 * Dagger factory that hands out the module's DefaultErrorMessageMapper by calling the module's
 * provider method on every get.
 */
package ca.galravik.mobileclaims.common.error.module;

import ca.galravik.mobileclaims.common.error.DefaultErrorMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorModule_ProvideDefaultErrorMessageMapperFactory implements Factory<DefaultErrorMessageMapper> {
  private final ErrorModule module;

  public ErrorModule_ProvideDefaultErrorMessageMapperFactory(ErrorModule module) {
    this.module = module;
  }

  @Override
  public DefaultErrorMessageMapper get() {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // the provider ever returns null.
    return Preconditions.checkNotNull(
        module.provideDefaultErrorMessageMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps a module in a new factory.
   */
  public static Factory<DefaultErrorMessageMapper> create(ErrorModule module) {
    return new ErrorModule_ProvideDefaultErrorMessageMapperFactory(module);
  }
}
