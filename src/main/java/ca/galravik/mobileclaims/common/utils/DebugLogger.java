/*
 * Static helpers that forward to android.util.Log at debug, warning and error level. The overloads
 * without a tag share one app tag.
 */
package ca.galravik.mobileclaims.common.utils;

import android.util.Log;

/**
 * Thin wrapper over {@link Log}, so debug output goes through one place.
 */
public class DebugLogger {
    /**
     * Used only by d(message) and e(message, throwable).
     */
    private static final String DEFAULT_TAG = "MobileClaims";

    public static void d(String message) {
        Log.d(DEFAULT_TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(DEFAULT_TAG, message, throwable);
    }
}
