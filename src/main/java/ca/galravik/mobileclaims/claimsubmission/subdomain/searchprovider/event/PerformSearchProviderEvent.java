/*
 * Bus event carrying provider search criteria, a free-text string and a provider id, both fixed
 * when the event is built.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.event;

import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

public class PerformSearchProviderEvent extends BaseBusEvent {

    private final String mSearchCriteriaString;
    /**
     * Boxed Integer, so a search can be posted with no provider id, as null.
     */
    private final Integer mSearchCriteriaProviderId;

    public PerformSearchProviderEvent(String searchCriteriaString, Integer searchCriteriaProviderId){
        mSearchCriteriaString = searchCriteriaString;
        mSearchCriteriaProviderId = searchCriteriaProviderId;
    }

    public String getSearchCriteriaString(){
        return mSearchCriteriaString;
    }

    public Integer getSearchCriteriaProviderId() {
        return mSearchCriteriaProviderId;
    }
}
