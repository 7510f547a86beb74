/*
 * Wraps the App Center SDK behind AppCenterSdk. checkForCrashes starts App Center with only the
 * Crashes service for the activity's Application, using the ID passed to the constructor.
 */
package ca.galravik.mobileclaims.app.debugging.appcenter;

import android.app.Activity;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.Crashes;

public class DefaultAppCenterSdk implements AppCenterSdk {

    private final String APP_CENTER_ID;

    public DefaultAppCenterSdk(String appCenterId) {
        APP_CENTER_ID = appCenterId;
    }

    @Override
    public void checkForCrashes(Activity activity) {
        AppCenter.start(activity.getApplication(), APP_CENTER_ID, Crashes.class);
    }

    @Override
    public void startUsageTracking(Activity activity) {
    }

    @Override
    public void stopUsageTracking(Activity activity) {
    }
}
