package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.event;

import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

/**
 * Sticky bus event that notifies subscribers that a new provider has been selected.
 */
public class NewProviderSelectedEvent extends BaseBusEvent {
    @Override
    public boolean isSticky() {
        // Being sticky, the event is still delivered to subscribers that register after it was
        // posted.
        return true;
    }
}
