/*
 * Runs a provider search each time a PerformSearchProviderEvent arrives on the event bus, and
 * hands the resulting list to the view. A failed response with the NOT_FOUND_204 code is turned
 * into a successful empty list, so the view shows "no results" for it. Each search is numbered
 * from a counter. A result is displayed only if no later-numbered search has already been
 * displayed, so a slow response cannot overwrite newer results. The Single is wrapped by the base
 * class's addLoadingLogic before it is subscribed.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.presenter;

import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.SearchProviderInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.event.PerformSearchProviderEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view.ResultsSearchStateViewController;
import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.DebugLogger;

import com.dalrirex.health.api.swagger.models.Provider;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ResultsSearchStatePresenter
    extends BaseLoadPresenter<ResultsSearchStateViewController> {

  private final SearchProviderInteractor mSearchProviderInteractor;
  /**
   * mSearchCounter numbers every search as it starts. mLastSearchDispatched holds the number of
   * the newest search whose result reached the view. Both start at 0.
   */
  private int mSearchCounter = 0;
  private int mLastSearchDispatched = 0;

  public ResultsSearchStatePresenter(SearchProviderInteractor
      searchProviderInteractor, EventBusManager eventBusManager) {
    mSearchProviderInteractor = searchProviderInteractor;
    // Registration happens in the constructor, so onEvent can fire as soon as the presenter
    // exists.
    registerEventBus(eventBusManager);
  }

  @Subscribe
  public void onEvent(PerformSearchProviderEvent event) {
    // The number is copied into a final local so the subscriber compares against this search's
    // number, not the counter's value when the response arrives.
    final int searchCounterValue = ++mSearchCounter;

    Single<ApiResponse<List<Provider>, NetworkErrorInfo>> single =
        mSearchProviderInteractor.searchProviders(
            event.getSearchCriteriaString(), event.getSearchCriteriaProviderId())
        .flatMap(
            new Function<ApiResponse<List<Provider>, NetworkErrorInfo>,
                Single<ApiResponse<List<Provider>, NetworkErrorInfo>>>() {
              @Override
              public Single<ApiResponse<List<Provider>, NetworkErrorInfo>> apply(
                  ApiResponse<List<Provider>, NetworkErrorInfo> response) throws Exception {
                // Only this failure code is rewritten. Every other failure passes through
                // unchanged and is dropped by the subscriber below.
                if (!response.isSuccessful() && response.getError().getNetworkCode() == NetworkErrorInfo.Code.NOT_FOUND_204) {
                  return Single.just(
                      new ApiResponse<List<Provider>, NetworkErrorInfo>(
                          new ArrayList<Provider>()));
                }
                return Single.just(response);
              }
            });

    addLoadingLogic(single).subscribe(
        response -> {
          if (!response.isSuccessful()) {
            return;
          }

          // For example, searches 1 and 2 start and 2 answers first, which sets
          // mLastSearchDispatched to 2. When 1 arrives, 1 < 2, so it is skipped. A number equal to
          // the last one still passes.
          if (searchCounterValue < mLastSearchDispatched) {
            DebugLogger.d("onSearchProvidersResult: skipped result display as delayed");
            return;
          }

          mLastSearchDispatched = searchCounterValue;

          executeIfAvailable(view -> view.displayResults(response.getData()));
        }
    );
  }

}
