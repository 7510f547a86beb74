/*
 * Predetermination counterpart of the claim page fragment: it keeps its page sort type in the
 * arguments, builds a PredeterminationFilteredPagePresenter with the shared claim history
 * interactor, and opens the predetermination status intent of ClaimStatusActivity for a chosen
 * item.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.predetermination;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPageFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.model.PageSortType;

import com.dalrirex.health.api.swagger.models.PredeterminationListInner;

public class PredeterminationFilteredPageFragment extends BaseFilteredPageFragment<PredeterminationListInner, PredeterminationFilteredPagePresenter> implements PredeterminationFilteredPageViewController {

    public static PredeterminationFilteredPageFragment newInstance(PageSortType pageType) {
        PredeterminationFilteredPageFragment fragment = new PredeterminationFilteredPageFragment();
        fragment.setArguments(createBundle(pageType));
        return fragment;
    }

    @Override
    public PredeterminationFilteredPagePresenter createPresenter() {
        // unwrapArgument reads back the sort type that newInstance placed in the arguments.
        return new PredeterminationFilteredPagePresenter(unwrapArgument(),
                AppManager.getAppComponent().getClaimHistoryInteractor());
    }

    @Override
    public void startDetailScreen(int itemId) {
        // This opens the same activity used for claims, but through the predetermination intent
        // factory, with the item id supplied by the presenter.
        startActivity(ClaimStatusActivity.createPreDeterminationStatusIntent(getContext(), itemId));
    }
}
