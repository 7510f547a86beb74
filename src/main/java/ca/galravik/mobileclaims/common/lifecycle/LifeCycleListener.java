/*
 * Lists the lifecycle callbacks, such as create, resume, pause, destroy, activity result, state
 * saving and view creation, that a host passes on to each registered listener.
 */
package ca.galravik.mobileclaims.common.lifecycle;

import android.content.Intent;
import android.os.Bundle;

public interface LifeCycleListener {
    void onCreate(final Bundle savedInstanceState);
    void onResume();
    void onPause();
    void onDestroy();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onSaveInstanceState(Bundle outState);
    void onViewCreated();
}
