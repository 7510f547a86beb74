/*
 * Loads weekly indemnity records through ClaimHistoryInteractor and drives
 * WeeklyIndemnityViewController with the result. Loading starts only on the first attach, so a
 * recreated view does not fetch again. Results are delivered through executeWhenAvailable, and
 * clicks go through executeIfAvailable, so these actions run only while a view is attached.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterInfo;

import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;

public class WeeklyIndemnityPresenter extends BaseLoadPresenter<WeeklyIndemnityViewController> {
  private final ClaimHistoryInteractor mInteractor;

  public WeeklyIndemnityPresenter(ClaimHistoryInteractor interactor) {
    mInteractor = interactor;
  }

  @Override
  protected void onAttach(final WeeklyIndemnityViewController view, final boolean isFirstAttach, final boolean isRecreatedView) {
    super.onAttach(view, isFirstAttach, isRecreatedView);

    // Guarded so that reattaching after a configuration change does not show the subtitle again or
    // start a second request.
    if (isFirstAttach) {

      /** Show the period of the cached filter as subtitle **/
      FilterInfo filterInfo = mInteractor.getCachedFilterInfo();
      view.updateSubtitle(filterInfo.getPeriodInfo().getStartLocalDate(), filterInfo.getPeriodInfo().getEndLocalDate());

      // addLoadingLogic wraps the request so the base presenter can show loading state while it
      // runs.
      addLoadingLogic(mInteractor.weeklyIndemnityAll())
              .subscribe(response -> {
                if (response.isSuccessful()) {
                  // Success first clears the empty state and then sets the rows.
                  executeWhenAvailable((view1, isFirstAttach1, isRecreatedView1) -> {
                    view1.showViewEmptyData(false);
                    view1.updateView(response.getData());
                  });
                } else {
                  NetworkErrorInfo errorInfo = response.getError();
                  // A not-found error is treated as an empty result: the load view goes to the
                  // data state and the empty view is shown; other errors get no handling in this
                  // method.
                  if (errorInfo.isNotFound()) {
                    executeWhenAvailable((view1, isFirstAttach1, isRecreatedView1) -> {
                      view1.getLoadView().showLoad(LoadState.DISPLAYING_DATA);
                      view1.showViewEmptyData(true);
                    });
                  }
                }
              });
    }
  }

  public void onClickMenuItemFilter() {
    // Ignored when no view is attached.
    executeIfAvailable(view ->
            view.startFilterScreen());
  }

  public void onClickItemWeeklyIndemnityRow(WeeklyIndemnityListInner weeklyIndemnityListInner) {
    // Only the item's id is passed on; the detail screen loads the rest itself.
    executeIfAvailable(weeklyIndemnityViewController ->
            weeklyIndemnityViewController.startWeeklyIndemnityDetailScreen(weeklyIndemnityListInner.getWeeklyIndemnityId()));
  }
}
