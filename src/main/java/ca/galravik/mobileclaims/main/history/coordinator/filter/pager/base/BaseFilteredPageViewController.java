package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;

import java.util.List;

/**
 * View side of one history page, driven by BaseFilteredPagePresenter.
 *
 * @param <D> list item of the page's request
 */
public interface BaseFilteredPageViewController<D> extends LoadViewController {

    /**
     * Shows the rows, grouped by the page's sort type.
     */
    void updateView(List<HistoryRowInfo<D>> historyRowInfoList);

    /**
     * Opens the status screen of the clicked item.
     */
    void startDetailScreen(int itemId);
}
