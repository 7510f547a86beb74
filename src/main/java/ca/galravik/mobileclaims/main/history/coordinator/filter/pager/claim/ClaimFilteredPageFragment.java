/*
 * One page of the filtered claim history: a fragment that builds its presenter from the page sort
 * type kept in its arguments and the app-wide claim history interactor, and opens the claim status
 * screen when the presenter asks for an item's detail.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.claim;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPageFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.model.PageSortType;

import com.dalrirex.health.api.swagger.models.ClaimListInner;

public class ClaimFilteredPageFragment extends BaseFilteredPageFragment<ClaimListInner, ClaimFilteredPagePresenter> implements ClaimFilteredPageViewController {

    /**
     * The sort type goes into the arguments bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static ClaimFilteredPageFragment newInstance(PageSortType pageType) {
        ClaimFilteredPageFragment fragment = new ClaimFilteredPageFragment();
        fragment.setArguments(createBundle(pageType));
        return fragment;
    }

    @Override
    public ClaimFilteredPagePresenter createPresenter() {
        return new ClaimFilteredPagePresenter(unwrapArgument(),
                AppManager.getAppComponent().getClaimHistoryInteractor());
    }

    @Override
    public void startDetailScreen(int itemId) {
        startActivity(ClaimStatusActivity.createStartClaimStatusIntent(getContext(), itemId));
    }
}
