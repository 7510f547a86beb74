/*
 * Loads the page's list once per presenter lifetime and turns each item into a row through the
 * subclass's convert. Subclasses provide the request and the conversion, while this class keeps
 * the sort type and interactor for them. Row taps arrive from the view and go back to it as a
 * detail-screen call carrying the same item id.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base;

import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.model.PageSortType;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests the page's items with the saved filter on the first attach, turns each into a history
 * row and hands the rows to the view.
 *
 * @param <D> list item of the page's request
 * @param <V> view
 */
public abstract class BaseFilteredPagePresenter<D, V extends BaseFilteredPageViewController<D>> extends BaseLoadPresenter<V> {
    private final PageSortType mPageSortType;
    private final ClaimHistoryInteractor mInteractor;

    public BaseFilteredPagePresenter(PageSortType pageSortType, ClaimHistoryInteractor interactor) {
        mPageSortType = pageSortType;
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(V view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);

        // Only the first attach starts the request, so a view that attaches again does not load
        // again.
        if (isFirstAttach) {
            addLoadingLogic(requestFilteredData()).subscribe(response -> {
                // A failed response updates no view from here.
                if (response.isSuccessful()) {
                    List<HistoryRowInfo<D>> rows = new ArrayList<>();
                    // Rows keep the response order, one per item; an empty list still reaches
                    // updateView as an empty list.
                    for (D item : response.getData()) {
                        rows.add(convert(item));
                    }
                    // The row list is built once and captured by the callback, so the view only
                    // ever receives a finished list.
                    executeWhenAvailable((v, isFirstAttachLocal, isRecreatedLocal) -> v.updateView(rows));
                }
            });
        }
    }

    public void onClickHistoryRow(int itemId) {
        executeIfAvailable(view -> view.startDetailScreen(itemId));
    }

    public PageSortType getPageSortType() {
        return mPageSortType;
    }

    public ClaimHistoryInteractor getInteractor() {
        return mInteractor;
    }

    protected abstract HistoryRowInfo<D> convert(D item);

    protected abstract Single<ApiResponse<List<D>, NetworkErrorInfo>> requestFilteredData();
}
