/*
 * View contract for predetermination pages: it adds nothing to the base filtered page view and
 * only fixes its item type to PredeterminationListInner.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.predetermination;

import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPageViewController;

import com.dalrirex.health.api.swagger.models.PredeterminationListInner;

public interface PredeterminationFilteredPageViewController extends BaseFilteredPageViewController<PredeterminationListInner> {
}
