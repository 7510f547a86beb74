/*
 * Builds the application's HealthAppComponent from an Application, handing the Application to the
 * modules whose constructors need it.
 */
package ca.galravik.mobileclaims.app.dagger;

import android.app.Application;

import ca.galravik.mobileclaims.app.dagger.module.AppCenterSdkModule;
import ca.galravik.mobileclaims.app.dagger.module.AppModule;
import ca.galravik.mobileclaims.app.dagger.module.BuildVariantModule;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule;
import ca.galravik.mobileclaims.app.dagger.module.NetworkModule;
import ca.galravik.mobileclaims.app.dagger.module.PicassoModule;

public class HealthAppComponentFactory {
    public static HealthAppComponent getHealthAppComponent(Application application) {
        // Modules not passed here (BusModule, ImageFileManagerModule, ErrorModule) are left to the
        // builder, which Dagger instantiates itself when a module has a visible no-argument
        // constructor. Each call builds a new component and so a new set of app-scoped singletons,
        // and it also reruns AppModule's global font setup.
        return DaggerHealthAppComponent.builder()
                .appModule(new AppModule(application))
                .appCenterSdkModule(new AppCenterSdkModule())
                .picassoModule(new PicassoModule(application))
                .databaseModule(new DatabaseModule(application))
                .networkModule(new NetworkModule())
                .buildVariantModule(new BuildVariantModule(application))
                .build();
    }
}
