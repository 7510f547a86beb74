/*
 * Waits until every named condition is true, then posts a single callback to a handler. Callers
 * register keys with add or addAll, mark them with set, and call resetAll to start again. Enum
 * constants are stored by name, so an enum key and its name string are the same condition. Every
 * method is synchronized around the shared map and trigger flag, and the callback runs later on
 * the handler's thread.
 */
package ca.galravik.mobileclaims.common.utils;

import android.os.Handler;

import java.security.InvalidParameterException;
import java.util.HashMap;

public class ConditionsChecker
{
    private HashMap<String, Boolean> mConditions = new HashMap<String, Boolean>();

    private final ConditionsHandlerCallback mCallback;
    private final Handler mHandler;
    /**
     * Once this is true, further set calls are ignored until resetAll clears it, so the callback
     * fires at most once per cycle.
     */
    private boolean mTriggered = false;

    public interface ConditionsHandlerCallback {
        void conditionsSucceeded();
    }

    public ConditionsChecker(ConditionsHandlerCallback callback, Handler handler) {
        if (callback == null) {
            throw new InvalidParameterException("Callback can't be null.");
        }

        if (handler == null) {
            throw new InvalidParameterException("Handler can't be null.");
        }

        mCallback = callback;
        mHandler = handler;
    }

    public synchronized void add(String key) {
        // A duplicate add keeps the existing value, so re-adding a key that is already set does
        // not clear it.
        if (!mConditions.containsKey(key)) {
            mConditions.put(key, false);
        }
    }

    public synchronized void add(Enum key) {
        add(key.name());
    }

    public synchronized <E extends Enum<E>> void addAll(Class<E> enumStore) {
        Enum[] enums = enumStore.getEnumConstants();
        for (Enum e: enums) {
            this.add(e);
        }
    }

    public synchronized void set(String key) {
        if (mTriggered) {
            return;
        }

        // Unregistered keys are ignored, so with nothing registered no set call can trigger the
        // callback.
        if (!mConditions.containsKey(key)) {
            return;
        }

        mConditions.put(key, true);

        for (Boolean b: mConditions.values()) {
            if (!b) {
                return;
            }
        }

        // no more conditions are false, post the callback to the handler
        mTriggered = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.conditionsSucceeded();
            }
        });
    }

    public synchronized void set(Enum key) {
        set(key.name());
    }

    public synchronized void resetAll() {
        for (String key: mConditions.keySet()) {
            mConditions.put(key, false);
        }

        mTriggered = false;
    }
}
