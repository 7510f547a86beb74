/*
 * Contract the coordinator fragment implements to switch its content between a list view for one
 * history filter type and a view of a single history item.
 */
package ca.galravik.mobileclaims.main.history.coordinator.view;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.SingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.HistoryFilterType;

public interface HistoryCoordinatorViewController extends ViewController{

    void showAllClaimView(@NonNull HistoryFilterType historyFilterType);

    void showSingleClaimView(@NonNull SingleHistoryViewInfo singleHistoryViewInfo);
}
