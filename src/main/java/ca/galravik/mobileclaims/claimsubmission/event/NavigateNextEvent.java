/*
 * Bus event with no data of its own; only its type identifies it.
 */
package ca.galravik.mobileclaims.claimsubmission.event;

import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

public class NavigateNextEvent extends BaseBusEvent {
}
