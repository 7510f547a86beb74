/*
 * Adapts AppCenterSdkModule.provideAppCenterSdk to Dagger's Factory interface so the component can
 * request an AppCenterSdk on demand.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.app.debugging.appcenter.AppCenterSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCenterSdkModule_ProvideAppCenterSdkFactory implements Factory<AppCenterSdk> {
  private final AppCenterSdkModule module;

  public AppCenterSdkModule_ProvideAppCenterSdkFactory(AppCenterSdkModule module) {
    this.module = module;
  }

  @Override
  public AppCenterSdk get() {
    // Calls the module afresh on each get(), which builds a new DefaultAppCenterSdk each time. A
    // null result throws NullPointerException with the given message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideAppCenterSdk(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCenterSdk> create(AppCenterSdkModule module) {
    return new AppCenterSdkModule_ProvideAppCenterSdkFactory(module);
  }
}
