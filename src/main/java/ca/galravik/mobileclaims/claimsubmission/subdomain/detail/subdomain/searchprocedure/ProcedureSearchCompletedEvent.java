/*
 * A bus event that carries one procedure search result item to its receivers, held by reference as
 * given to the constructor.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.model.ProcedureSearchResultItem;
import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

public class ProcedureSearchCompletedEvent extends BaseBusEvent {
    private final ProcedureSearchResultItem mProcedureSearchResultItem;

    public ProcedureSearchCompletedEvent(ProcedureSearchResultItem procedureSearchResultItem) {
        mProcedureSearchResultItem = procedureSearchResultItem;
    }

    public ProcedureSearchResultItem getProcedureSearchResultItem() {
        return mProcedureSearchResultItem;
    }

    /**
     * Returning true marks the event as sticky, so delivery follows the bus's rules for sticky
     * events rather than for ordinary ones.
     */
    @Override
    public boolean isSticky() {
        return true;
    }
}
