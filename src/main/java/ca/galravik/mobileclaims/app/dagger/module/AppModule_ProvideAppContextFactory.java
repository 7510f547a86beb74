/*
 * Dagger factory that supplies the application Context by calling AppModule.provideAppContext on
 * every get().
 */
package ca.galravik.mobileclaims.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module throws here with this message. Nothing is cached, so any reuse of one
    // instance comes from the component's scoping.
    return Preconditions.checkNotNull(
        module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideAppContextFactory(module);
  }
}
