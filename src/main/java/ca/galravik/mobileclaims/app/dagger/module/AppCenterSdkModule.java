/*
 * Supplies the app's AppCenterSdk as a DefaultAppCenterSdk, which @AppScope makes the component
 * create only once.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.app.debugging.appcenter.AppCenterSdk;
import ca.galravik.mobileclaims.app.debugging.appcenter.DefaultAppCenterSdk;

import dagger.Module;
import dagger.Provides;

@Module
public class AppCenterSdkModule {
    @AppScope
    @Provides
    public AppCenterSdk provideAppCenterSdk() {
        return new DefaultAppCenterSdk("YOUR_APP_CENTER_APP_SECRET");
    }
}
