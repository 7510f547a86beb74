/*
 * Turns claim list items into history rows and fetches the filtered claim list for one page. The
 * base presenter supplies the page sort type and the interactor. convert picks the row form by
 * sort type, and requestFilteredData asks the interactor for claims sorted by the matching
 * ClaimSortType.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.claim;

import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.BaseFilteredPagePresenter;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.model.PageSortType;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.history.row.data.ClaimHistoryRowInfo;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.HcsaClaimFilterInfo;

import com.dalrirex.health.api.swagger.models.ClaimListInner;

import io.reactivex.Single;

import java.util.List;

public class ClaimFilteredPagePresenter extends BaseFilteredPagePresenter<ClaimListInner, ClaimFilteredPageViewController> {


    public ClaimFilteredPagePresenter(PageSortType pageType, ClaimHistoryInteractor interactor) {
        super(pageType, interactor);
    }

    @Override
    protected HistoryRowInfo<ClaimListInner> convert(ClaimListInner item) {
        ClaimHistoryRowInfo claimHistoryRowInfo = null;
        // BENEFIT rows carry only the item; CLAIMANT rows also carry the claimant display name
        // looked up through the interactor.
        switch (getPageSortType()) {
            case BENEFIT:
                claimHistoryRowInfo = new ClaimHistoryRowInfo(item);
                break;
            case CLAIMANT:
                claimHistoryRowInfo = new ClaimHistoryRowInfo(item, getInteractor().getClaimantDisplayName(item));
                break;
        }

        // A row is flagged for the HCSA filter only when the interactor's cached filter is an
        // HcsaClaimFilterInfo, and this is checked again for each item converted.
        if (getInteractor().getCachedFilterInfo() instanceof HcsaClaimFilterInfo) {
            claimHistoryRowInfo.setForHcsaFilter(true);
        }
        return claimHistoryRowInfo;
    }


    @Override
    protected Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> requestFilteredData() {
        return getInteractor().requestClaimHistoryClaimFilter(getPageSortType().getClaimSortType());
    }
}
