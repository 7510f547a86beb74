/*
 * Converts predetermination list items into history rows and fetches the predetermination list for
 * one page, sorted by the page's ClaimSortType. Unlike the claim presenter, it sets no HCSA flag
 * on rows.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.predetermination;

import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPagePresenter;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.model.PageSortType;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.PredeterminationHistoryRowInfo;

import com.dalrirex.health.api.swagger.models.PredeterminationListInner;

import io.reactivex.Single;

import java.util.List;

public class PredeterminationFilteredPagePresenter extends BaseFilteredPagePresenter<PredeterminationListInner, PredeterminationFilteredPageViewController> {


    public PredeterminationFilteredPagePresenter(PageSortType pageType, ClaimHistoryInteractor interactor) {
        super(pageType, interactor);
    }

    @Override
    protected HistoryRowInfo<PredeterminationListInner> convert(PredeterminationListInner item) {
        // BENEFIT rows hold only the item; CLAIMANT rows add the claimant display name from the
        // interactor.
        switch (getPageSortType()) {
            case BENEFIT:
                return new PredeterminationHistoryRowInfo(item);
            case CLAIMANT:
                return new PredeterminationHistoryRowInfo(item, getInteractor().getClaimantDisplayName(item));
        }

        // Reached only for a PageSortType value the switch does not list; each current value
        // returns above.
        throw new RuntimeException("case not handled");
    }


    @Override
    protected Single<ApiResponse<List<PredeterminationListInner>, NetworkErrorInfo>> requestFilteredData() {
        // The request goes through getPredeterminationAll with the page's ClaimSortType; for
        // example, CLAIMANT maps to ClaimSortType.CLAIMANT.
        return getInteractor().getPredeterminationAll(getPageSortType().getClaimSortType());
    }
}
