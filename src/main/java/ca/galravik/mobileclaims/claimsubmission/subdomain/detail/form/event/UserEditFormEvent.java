/*
 * Sticky bus event with no data; only its type and stickiness matter.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event;

import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

public class UserEditFormEvent extends BaseBusEvent {

    @Override
    public boolean isSticky() {
        return true;
    }
}
