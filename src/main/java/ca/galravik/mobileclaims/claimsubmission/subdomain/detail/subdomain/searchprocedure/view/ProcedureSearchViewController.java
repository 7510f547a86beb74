/*
 * Callbacks the procedure search presenter uses to drive its screen: two ways to replace the shown
 * results, one of which adds a frequent-services heading, and a final call that returns the chosen
 * item.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.view;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.model.ProcedureSearchResultItem;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;
import ca.galravik.mobileclaims.common.base.search.SearchViewController;

import java.util.List;

public interface ProcedureSearchViewController extends SearchViewController {

    void updateResultsList(List<BaseSearchResultItem> resultList);

    void updateResultsListFrequentService(List<BaseSearchResultItem> resultList);

    void finishWithSuccess(ProcedureSearchResultItem resultItem);
}
