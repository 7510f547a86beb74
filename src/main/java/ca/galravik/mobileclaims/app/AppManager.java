/*
 * Holds one process-wide instance that keeps the Application and a Dagger component built from it,
 * and exposes both through static accessors. init must run before any static getter, because
 * getInstance returns null until then and the other getters dereference it. An atomic flag records
 * whether the splash screen has been seen.
 */
package ca.galravik.mobileclaims.app;

import android.app.Application;
import android.content.Context;

import ca.galravik.mobileclaims.app.dagger.HealthAppComponent;
import ca.galravik.mobileclaims.app.dagger.HealthAppComponentFactory;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppManager {

    private static AppManager sInstance;

    private final Application mApplication;
    private final HealthAppComponent mHealthAppComponent;

    private final AtomicBoolean mHasSeenSplashScreen = new AtomicBoolean(false);

    private AppManager(Application app) {
        mApplication = app;
        // Must follow the assignment above, since the factory call reads mApplication.
        mHealthAppComponent = createHealthAppComponent();
    }

    /**
     * Later calls are ignored, so the first Application wins; synchronized prevents two instances
     * being built.
     */
    public static synchronized void init(Application app) {
        if (sInstance == null) {
            sInstance = new AppManager(app);
        }
    }

    public static AppManager getInstance() {
        return sInstance;
    }

    public static HealthAppComponent getAppComponent() {
        return AppManager.getInstance().mHealthAppComponent;
    }

    public static Context getContext() {
        return AppManager.getInstance().mApplication;
    }

    public static String getString(int resId) {
        return AppManager.getInstance().mApplication.getString(resId);
    }

    protected HealthAppComponent createHealthAppComponent() {
        return HealthAppComponentFactory.getHealthAppComponent(this.mApplication);
    }

    public boolean hasSeenSplashScreen() {
        return this.mHasSeenSplashScreen.get();
    }

    public void setHasSeenSplashScreenTrue() {
        this.mHasSeenSplashScreen.set(true);
    }
}
