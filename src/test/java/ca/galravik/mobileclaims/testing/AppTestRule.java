/*
 * JUnit rule run around each test. before() installs AndroidKeyStoreStandIn and starts a new
 * ApiServer on a free port, then publishes the server's base URL in the mobileclaims.apiBaseUrl
 * system property. It also gives the test's Application its own AppManager. after() stops the
 * server and clears AppManager's static instance, so no test sees another test's server or
 * AppManager.
 */
package ca.galravik.mobileclaims.testing;

import android.app.Application;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.stubs.apiserver.ApiServer;

import java.lang.reflect.Field;

import keystore.AndroidKeyStoreStandIn;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as a test meets it: the key store stand-in installed, a fresh API stand-in (seeded from
 * data.json) that the app talks to, and the injection component that this test's Application
 * built. Use with {@code @Rule public final AppTestRule mApp = new AppTestRule();}.
 */
public class AppTestRule extends ExternalResource {

    private ApiServer mServer;

    public ApiServer getServer() {
        return mServer;
    }

    @Override
    protected void before() throws Throwable {
        AndroidKeyStoreStandIn.install();
        // Port 0 lets the system pick a free port; baseUrl reports the port actually bound.
        mServer = ApiServer.start(0);
        // Each test's server has its own port, so the property is written anew every time.
        System.setProperty("mobileclaims.apiBaseUrl", mServer.baseUrl());
        // AppManager keeps its first instance for the life of the class; an instance left by an
        // earlier test belongs to that test's Application, so this test's gets a new one.
        Application application = RuntimeEnvironment.getApplication();
        if (AppManager.getInstance() == null || AppManager.getContext() != application) {
            resetAppManager();
            AppManager.init(application);
        }
    }

    @Override
    protected void after() {
        // A delay of 0 closes the server at once, without waiting for exchanges in progress.
        mServer.stop();
        // Clearing the instance means the next test's before() finds none and runs init for its
        // own Application.
        resetAppManager();
    }

    private static void resetAppManager() {
        try {
            // Throws IllegalStateException if AppManager no longer has a static field named
            // sInstance.
            Field instance = AppManager.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
