/*
 * Wraps the app's private "HealthApplicationSettings" preferences in one app-scoped injected
 * instance. Getters fall back to false, 0 or "" for missing keys, so a missing string reads the
 * same as a stored empty one. Each setter and clear writes through commit, which blocks until the
 * write finishes and returns whether it succeeded.
 */
package ca.galravik.mobileclaims.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class SharedPreferenceManager
{
    private static final String SETTINGS_FILENAME = "HealthApplicationSettings";

    private SharedPreferences mPreferences;

    @Inject
    public SharedPreferenceManager(Context context)
    {
        // MODE_PRIVATE keeps the file readable only by this app's user ID.
        mPreferences = context.getSharedPreferences(SETTINGS_FILENAME, Context.MODE_PRIVATE);
    }

    public boolean clear()
    {
        return mPreferences.edit().clear().commit();
    }

    public boolean getBoolean(String keyName)
    {
        // Reading a key stored with another type throws ClassCastException rather than returning
        // the default.
        return mPreferences.getBoolean(keyName, false);
    }

    public int getInt(String keyName)
    {
        return mPreferences.getInt(keyName, 0);
    }

    public String getString(String keyName)
    {
        return mPreferences.getString(keyName, "");
    }

    public boolean setBoolean(String keyName, boolean keyValue)
    {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(keyName, keyValue);
        return editor.commit();
    }

    public boolean setInt(String keyName, int keyValue)
    {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(keyName, keyValue);
        return editor.commit();
    }

    public boolean setString(String keyName, String keyValue)
    {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(keyName, keyValue);
        return editor.commit();
    }
}
