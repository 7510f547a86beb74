/*
 * Holds static configuration constants and reports whether the device runs API level 29 (Android
 * 10) or newer.
 */
package ca.galravik.mobileclaims.common.utils;

import android.os.Build;

public class AppConfigUtil {
    public static final String termsOfUseVersion = "1.0";

    public static boolean IsAndroid10Device() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static final String clientID = "YOUR_CLIENT_ID";
}
