/*
 * Loads the recently used providers for one claim type and caches them in mRecentProviders. Later
 * requests redisplay the cached list instead of calling the interactor again. Each returned
 * RecentProviderItem is unwrapped to its Provider before display.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.presenter;

import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.SearchProviderInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view.SearchProviderViewController;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.model.ClaimType;

import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.RecentProviderItem;

import java.util.ArrayList;
import java.util.List;

public class SearchProviderPresenter extends BasePresenter<SearchProviderViewController> {

  private final SearchProviderInteractor mSearchProviderInteractor;
  private ClaimType mClaimType;
  private List<Provider> mRecentProviders;

  public SearchProviderPresenter(
      SearchProviderInteractor searchProviderInteractor,
      ClaimType claimType) {
    mSearchProviderInteractor = searchProviderInteractor;
    mClaimType = claimType;
  }

  public void onRecentProvidersRequested() {
    // A non-null list means a fetch has already started. If that fetch has not finished yet, the
    // list shown here may still be empty.
    if (mRecentProviders != null) {
      executeIfAvailable(view -> view.displayRecentProviders(mRecentProviders));
    } else {
      // The list is assigned before the call, so a second request made while loading does not
      // start another fetch.
      mRecentProviders = new ArrayList<>();
      mSearchProviderInteractor.getRecentProviders(mClaimType)
          .subscribe(providersResponse -> {
            // On failure or a null result nothing is added, but the view is still called below,
            // with an empty list.
            if (providersResponse.isSuccessful()
                && providersResponse.getData().getResult() != null) {
              for (RecentProviderItem item : providersResponse.getData().getResult()) {
                mRecentProviders.add(item.getProvider());
              }
            }

            executeIfAvailable(view -> view.displayRecentProviders(mRecentProviders));
          });
    }
  }
}
