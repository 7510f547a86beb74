/*
 * The calls SingleHistoryPresenter makes on its view: navigation, toolbar title and subtitle, and
 * the list contents. Loading-state calls come from LoadViewController.
 */
package ca.galravik.mobileclaims.main.history.coordinator.single.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.SingleHistoryFilterType;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;

import java.util.List;

public interface SingleHistoryViewController extends LoadViewController {
    void notifyScreenChangeShowAll();

    void startFilterScreen();

    void startDetailScreen(int clickedItemId);

    void updateTitle(SingleHistoryFilterType filterType);

    /**
     * The id is a string resource for the label, and the suffix is appended to that text as is.
     */
    void updateSubtitle(int id, String subtitleSuffix);

    void updateView(List<? extends HistoryRowInfo> claimInfoList);
}
