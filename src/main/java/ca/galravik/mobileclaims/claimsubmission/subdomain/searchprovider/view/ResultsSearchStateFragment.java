/*
 * Shows provider search results for one claim type. ResultsSearchStatePresenter, built here from
 * app-wide managers and the event bus, pushes each list into displayResults. That method keeps a
 * single adapter, swaps its contents and toggles a no-results message. The section frame from
 * getLoadView is the load view, and no toolbar is supplied. Taps on a result and the add-provider
 * action are forwarded to the host, which must be a SearchProviderActivity.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.SearchProviderInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.SearchProviderListAdapter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.presenter.ResultsSearchStatePresenter;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.ClaimType;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class ResultsSearchStateFragment extends BasePresenterFragment<
    ResultsSearchStatePresenter>
    implements ResultsSearchStateViewController {
  public static final String FRAGMENT_TAG = "ResultsSearchStateFragment";

  private final static String INTENT_KEY_INTENT_ARGUMENT_DATA = "INTENT_KEY_INTENT_ARGUMENT_DATA";
  private ArgumentData mArgumentData;

  @BindView(R.id.fragment_search_provider_results_state_loading_panel)
  SectionLoadFrameLayout mLoadingView;

  @BindView(R.id.fragment_search_provider_results_state_recycler_view)
  RecyclerView mResultsRecyclerView;

  @BindView(R.id.fragment_search_provider_results_state_no_results_text_view)
  TextView mNoResultsTextView;

  @Override
  public ResultsSearchStatePresenter createPresenter() {
    // Each call builds a new interactor and presenter, and the presenter registers on the event
    // bus in its constructor.
    return new ResultsSearchStatePresenter(
        new SearchProviderInteractor(
            AppManager.getAppComponent().getApiManager(),
            AppManager.getAppComponent().getClaimSubmissionManager()),
            AppManager.getAppComponent().getEventBus());
  }

  public static ResultsSearchStateFragment newInstance(ClaimType claimType) {
    ResultsSearchStateFragment fragment = new ResultsSearchStateFragment();
    Bundle args = new Bundle();
    args.putParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA, Parcels.wrap(new ArgumentData(claimType)));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Unwrapped before inflation because displayResults reads the claim type. Arguments must come
    // from newInstance or getArguments() is null.
    mArgumentData = Parcels.unwrap(getArguments().getParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA));
    return inflater.inflate(R.layout.fragment_search_provider_results_state, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Hidden at first; displayResults decides visibility once a result arrives.
    mNoResultsTextView.setVisibility(View.GONE);
  }

  public void onClickAddProvider() {
    ((SearchProviderActivity) getActivity()).onAddNewProvider();
  }

  @Override
  public LoadView getLoadView() {
    return mLoadingView;
  }

  @Override
  public LoadToolBar getLoadToolBar() {
    // This screen supplies no loading toolbar, only the section load view above.
    return null;
  }

  @Override
  public void displayResults(List<Provider> providerList) {
    // The adapter is created once, empty, on the first result. Later searches reuse it, so the
    // click listener is set only once.
    if (mResultsRecyclerView.getAdapter() == null) {
      SearchProviderListAdapter providerListAdapter = new SearchProviderListAdapter(
          new ArrayList<>(), mArgumentData.getClaimType());
      providerListAdapter.setOnItemClickListener(
          (position, viewHolder, data) -> ((SearchProviderActivity) getActivity())
              .onProviderSelected(data));
      mResultsRecyclerView.setAdapter(providerListAdapter);
    }

    SearchProviderListAdapter providerListAdapter =
        (SearchProviderListAdapter) mResultsRecyclerView.getAdapter();
    // The adapter's own list is replaced in place. For example, 5 old results followed by 2 new
    // ones leave exactly those 2, then one full refresh redraws the list.
    providerListAdapter.getDataList().clear();
    providerListAdapter.getDataList().addAll(providerList);
    providerListAdapter.notifyDataSetChanged();

    // An empty list, such as the one made from a 204 response, shows the no-results message. Any
    // non-empty list hides it again.
    mNoResultsTextView.setVisibility(providerList.size() == 0 ? View.VISIBLE : View.GONE);
  }

  @Parcel(Parcel.Serialization.BEAN)
  static class ArgumentData {
    private final ClaimType mClaimType;

    @ParcelConstructor
    public ArgumentData(ClaimType claimType) {
      mClaimType = claimType;
    }

    public ClaimType getClaimType() {
      return mClaimType;
    }
  }
}
