/*
 * Wraps a greenrobot EventBus so callers post through one place: postToBus posts at once when
 * already on the main looper and otherwise queues the post on the injected Handler. Each event
 * decides for itself whether it is posted sticky. Registration skips objects already registered,
 * and sticky events can be removed one at a time, by type, or all at once.
 */
package ca.galravik.mobileclaims.common.bus;

import android.os.Handler;
import android.os.Looper;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@AppScope
public class EventBusManager {

    private final EventBus mEventBus;
    private final Handler mHandler;

    @Inject
    public EventBusManager(EventBus eventBus, Handler handler) {
        mEventBus = eventBus;
        mHandler = handler;
    }

    public void postToBus(final BaseBusEvent event) {
        if (isMainThread()) {
            postEvent(event);
        } else {
            // Off the main thread the post runs later, on whatever looper mHandler belongs to, so
            // it is asynchronous to the caller.
            mHandler.post(() -> postEvent(event));
        }
    }

    private void postEvent(BaseBusEvent event) {
        if (event.isSticky()) {
            mEventBus.postSticky(event);
        } else {
            mEventBus.post(event);
        }
    }

    public void postOnActivityResult(BaseBusEvent busEvent) {
    }

    private boolean isMainThread() {
        // Compares looper identity; a thread with no looper gets null here and so counts as not
        // main.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public boolean removeStickyEvent(BaseBusEvent event) {
        return mEventBus.removeStickyEvent(event);
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        return mEventBus.removeStickyEvent(eventType);
    }

    public void register(Object object) {
        // EventBus throws when the same object is registered twice, so this check makes repeat
        // calls harmless.
        if (!mEventBus.isRegistered(object)) {
            mEventBus.register(object);
        }
    }

    public void unregister(Object object) {
        mEventBus.unregister(object);
    }

    public void removeAllStickyEvents()
    {
        mEventBus.removeAllStickyEvents();
    }
}
