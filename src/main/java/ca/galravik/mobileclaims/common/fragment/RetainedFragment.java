/*
 * Keeps an in-memory map of objects that outlives activity recreation because the fragment retains
 * itself. Callers put objects under a string key and read them back with get. Nothing goes into
 * the saved-state bundle, so the map is gone once the process dies.
 */
package ca.galravik.mobileclaims.common.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment without a view that survives configuration changes and holds objects by key.
 */
public class RetainedFragment extends Fragment {
    public static final String TAG = "RetainedFragment";

    private final Map<String, Object> mObjects = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this same object, and with it mObjects, across
        // configuration changes instead of a new empty fragment being made.
        setRetainInstance(true);
    }

    public void put(String key, Object object) {
        mObjects.put(key, object);
    }

    /**
     * @return the object put under the key, or null
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // The cast is unchecked, so asking for the wrong type fails with a ClassCastException
        // where the caller uses the value, not here; an unknown key gives null.
        return (T) mObjects.get(key);
    }
}
