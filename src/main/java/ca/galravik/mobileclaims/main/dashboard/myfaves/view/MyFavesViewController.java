/*
 * Calls the presenter makes on its screen: show the mode and rows, redraw one row, enable or
 * disable submit, and finish after a successful save. Loading behaviour comes from
 * LoadViewController.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.model.MyFavesRowData;

import java.util.List;

public interface MyFavesViewController extends LoadViewController {

    void displayData(boolean isDefault, List<MyFavesRowData> favesRowData);

    void notifyItemChanged(int position);

    void setSubmitEnabled(boolean enable);

    void submitCompleted();
}
