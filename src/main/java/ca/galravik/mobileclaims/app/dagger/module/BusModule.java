/*
 * Provides one EventBus per component, and @AppScope makes every injection point receive that same
 * instance.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public class BusModule {
    @AppScope
    @Provides
    public EventBus provideEventBus() {
        return new EventBus();
    }
}
