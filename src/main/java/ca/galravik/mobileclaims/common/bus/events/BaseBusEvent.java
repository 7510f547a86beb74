/*
 * Bus events are not sticky unless a subclass overrides isSticky to return true.
 */
package ca.galravik.mobileclaims.common.bus.events;

/**
 * An event posted through EventBusManager; a sticky one stays on the bus for later subscribers.
 */
public abstract class BaseBusEvent {

    public boolean isSticky() {
        return false;
    }
}
