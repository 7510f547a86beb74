/*
 * An immutable event that pairs a claim id with the adjudication text. Both values are set at
 * construction and only read back through the getters.
 */
package ca.galravik.mobileclaims.common.realtimeadjudication;

import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

/**
 * Posted when the real-time adjudication message of a just submitted claim arrives.
 */
public class RealTimeAdjudicationEvent extends BaseBusEvent {

    /**
     * Boxed, so it may be null; check before unboxing or comparing with ==.
     */
    private final Integer mClaimId;
    private final String mDescription;

    public RealTimeAdjudicationEvent(Integer claimId, String description) {
        mClaimId = claimId;
        mDescription = description;
    }

    public Integer getClaimId() {
        return mClaimId;
    }

    public String getDescription() {
        return mDescription;
    }
}
