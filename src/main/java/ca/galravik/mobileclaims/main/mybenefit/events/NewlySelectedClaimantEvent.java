package ca.galravik.mobileclaims.main.mybenefit.events;

import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

/**
 * Event bus event built to detect when a new claimant is selected
 */

public class NewlySelectedClaimantEvent extends BaseBusEvent {
}
