/*
 * Supplies the LeakCanaryManager, which is always the one DefaultLeakCanaryManager created when
 * the module is constructed.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import android.app.Application;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.app.debugging.leakcanary.DefaultLeakCanaryManager;
import ca.galravik.mobileclaims.app.debugging.leakcanary.LeakCanaryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class BuildVariantModule {

    private final DefaultLeakCanaryManager defaultLeakCanary = new DefaultLeakCanaryManager();

    public BuildVariantModule(Application application) {
    }

    @AppScope
    @Provides
    public LeakCanaryManager provideLeakCanary() {
        return defaultLeakCanary;
    }

}
