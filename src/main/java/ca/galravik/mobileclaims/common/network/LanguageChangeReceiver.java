/*
 * On any broadcast it receives, sets the "languageChanged" preference to true without checking the
 * intent's action; nothing here clears the flag.
 */
package ca.galravik.mobileclaims.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ca.galravik.mobileclaims.common.utils.SharedPreferenceManager;

public class LanguageChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new SharedPreferenceManager(context.getApplicationContext()).setBoolean("languageChanged", true);
    }
}
