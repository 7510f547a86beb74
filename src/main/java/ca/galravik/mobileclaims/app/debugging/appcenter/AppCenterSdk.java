/*
 * Interface for checking for crashes and starting or stopping usage tracking, each call tied to a
 * given activity.
 */
package ca.galravik.mobileclaims.app.debugging.appcenter;

import android.app.Activity;

/**
 * Crash reporting and usage tracking, started from an activity.
 */
public interface AppCenterSdk {

    void checkForCrashes(Activity activity);

    void startUsageTracking(Activity activity);

    void stopUsageTracking(Activity activity);
}
