/*
 * Abstracts LeakCanary setup: one hook for the Application, one for each support-library Fragment.
 */
package ca.galravik.mobileclaims.app.debugging.leakcanary;

import android.app.Application;
import android.support.v4.app.Fragment;

public interface LeakCanaryManager {
    void installRefWatcher(Application app);
    void initFragmentWithRefWatcher(Fragment fragment);
}
