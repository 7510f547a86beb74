/*
 * Bus event marking that the favourites selection was changed; isSticky returns true for it.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves.event;

import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

public class FavesChangedEvent extends BaseBusEvent {

    @Override
    public boolean isSticky() {
        return true;
    }
}
