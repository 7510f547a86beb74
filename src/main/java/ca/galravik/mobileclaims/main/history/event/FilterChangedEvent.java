/*
 * A bus event for a change to the history filter that reports itself as sticky.
 */
package ca.galravik.mobileclaims.main.history.event;

import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

public class FilterChangedEvent extends BaseBusEvent {
    public FilterChangedEvent() {
        super();
    }

    @Override public boolean isSticky() {
        return true;
    }
}
