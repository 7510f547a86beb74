/*
 * Writes a debug log line for each lifecycle callback except onViewCreated. The tag is the
 * caller's simple class name followed by its hash code.
 */
package ca.galravik.mobileclaims.common.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import ca.galravik.mobileclaims.common.utils.DebugLogger;

public class LogLifeCycleListener implements LifeCycleListener {

    private final String mTag;
    private final Object mCallingObject;

    /**
     * callingObject must not be null, because getClass is called on it at once.
     */
    public LogLifeCycleListener(Object callingObject) {
        mTag = callingObject.getClass().getSimpleName();
        mCallingObject = callingObject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // For example, "MainActivity" with hash 12345 logs under "MainActivity12345", so two
        // instances of the same class are told apart in the log.
        DebugLogger.d(mTag + mCallingObject.hashCode(), "onCreate");

    }

    @Override
    public void onResume() {
        DebugLogger.d(mTag + mCallingObject.hashCode(), "onResume");
    }

    @Override
    public void onPause() {
        DebugLogger.d(mTag + mCallingObject.hashCode(), "onPause");
    }

    @Override
    public void onDestroy() {
        DebugLogger.d(mTag + mCallingObject.hashCode(), "onDestroy");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the event name is logged; the request code, result code and data are not.
        DebugLogger.d(mTag + mCallingObject.hashCode(), "onActivityResult");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        DebugLogger.d(mTag + mCallingObject.hashCode(), "onSaveInstanceState");
    }

    /**
     * Left empty, so view creation is not logged.
     */
    @Override
    public void onViewCreated() {

    }

}
