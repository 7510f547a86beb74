/*
 * Wraps BuildVariantModule.provideLeakCanary in a Dagger Factory so the component can fetch the
 * LeakCanaryManager when needed.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.app.debugging.leakcanary.LeakCanaryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildVariantModule_ProvideLeakCanaryFactory implements Factory<LeakCanaryManager> {
  private final BuildVariantModule module;

  public BuildVariantModule_ProvideLeakCanaryFactory(BuildVariantModule module) {
    this.module = module;
  }

  @Override
  public LeakCanaryManager get() {
    // Each get() asks the module again, but the module returns its one field, so the results are
    // identical. A null would make checkNotNull throw NullPointerException with the message below.
    LeakCanaryManager provided = module.provideLeakCanary();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeakCanaryManager> create(BuildVariantModule module) {
    return new BuildVariantModule_ProvideLeakCanaryFactory(module);
  }
}
