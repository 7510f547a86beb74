/*
 * Dagger factory that supplies the main-thread Handler by calling AppModule.provideMainHandler on
 * every get().
 */
package ca.galravik.mobileclaims.app.dagger.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMainHandlerFactory implements Factory<Handler> {
  private final AppModule module;

  public AppModule_ProvideMainHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // A null from the module throws here with this message. Nothing is cached, so any reuse of one
    // instance comes from the component's scoping.
    return Preconditions.checkNotNull(
        module.provideMainHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(AppModule module) {
    return new AppModule_ProvideMainHandlerFactory(module);
  }
}
