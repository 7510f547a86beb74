/*
 * Implements LeakCanaryManager and carries AppScope, so a component of that scope that supplies it
 * shares one instance.
 */
package ca.galravik.mobileclaims.app.debugging.leakcanary;

import android.app.Application;
import android.support.v4.app.Fragment;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;

import com.squareup.leakcanary.RefWatcher;

@AppScope
public class DefaultLeakCanaryManager implements LeakCanaryManager {

    private RefWatcher refWatcher;

    @Override
    public void installRefWatcher(Application app) {

    }

    @Override
    public void initFragmentWithRefWatcher(Fragment fragment) {
    }
}
