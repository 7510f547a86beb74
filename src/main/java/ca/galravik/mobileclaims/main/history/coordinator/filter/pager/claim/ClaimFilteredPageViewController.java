package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.claim;

import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPageViewController;

import com.dalrirex.health.api.swagger.models.ClaimListInner;

/**
 * Types the claim page's fragment and presenter to the claim list item.
 */
public interface ClaimFilteredPageViewController extends BaseFilteredPageViewController<ClaimListInner> {
}
