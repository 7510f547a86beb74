/*
 * Initializes AppManager when the process starts, then installs a leak watcher taken from its
 * component, which therefore must already exist.
 */
package ca.galravik.mobileclaims.app;

import android.app.Application;

/**
 * The app's Application: builds the injection component once the process starts.
 */
public class HealthApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.init(this);
        AppManager.getAppComponent().getLeakCanary().installRefWatcher(this);
    }
}
