/*
 * Shows the recent providers for one claim type under a title panel coloured and labelled for that
 * type. The claim type arrives in the arguments Bundle as a parcelled ArgumentData and is
 * unwrapped before the layout is inflated. Once the view exists, the fragment asks the hosting
 * SearchProviderActivity for recent providers. displayRecentProviders fills the list and forwards
 * item taps to that activity. Both calls cast getActivity(), so the host must be a
 * SearchProviderActivity.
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
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.SearchProviderListAdapter;
import ca.galravik.mobileclaims.common.base.BaseFragment;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class ExistingProvidersStateFragment extends BaseFragment {
  public static final String FRAGMENT_TAG = "ExistingProvidersStateFragment";

  private final static String INTENT_KEY_INTENT_ARGUMENT_DATA = "INTENT_KEY_INTENT_ARGUMENT_DATA";
  private ArgumentData mArgumentData;

  @BindView(R.id.fragment_search_provider_existing_state_title_panel)
  View mTitlePanel;

  @BindView(R.id.fragment_search_provider_existing_state_subheader_text_view)
  TextView mSubheaderTextView;

  @BindView(R.id.fragment_search_provider_existing_state_loading_panel)
  SectionLoadFrameLayout mSectionLoadFrameLayout;

  @BindView(R.id.fragment_search_provider_existing_state_recycler_view)
  RecyclerView mProvidersRecyclerView;

  /**
   * The claim type goes in the arguments Bundle rather than a constructor, so it survives the
   * system recreating the fragment.
   */
  public static ExistingProvidersStateFragment newInstance(ClaimType claimType) {
    ExistingProvidersStateFragment fragment = new ExistingProvidersStateFragment();
    Bundle args = new Bundle();
    args.putParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA, Parcels.wrap(new ArgumentData(claimType)));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // This needs arguments set by newInstance. Without them getArguments() returns null and this
    // line throws. It runs here because onViewCreated and displayRecentProviders read
    // mArgumentData.
    mArgumentData = Parcels.unwrap(getArguments().getParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA));
    return inflater.inflate(R.layout.fragment_search_provider_existing_state, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The UI info for the claim type supplies both the panel colour and the title resource used in
    // the subheader.
    ClaimTypeUIInfo uiInfo = UIUtils.getClaimTypeUiInfo(mArgumentData.getClaimType(), getContext());

    mTitlePanel.setBackgroundColor(uiInfo.getColor());

    // The claim type's title string is inserted into the recent-providers header format.
    mSubheaderTextView.setText(getString(
        R.string.claimsubmission_providersearch_recent_header_android,
        getString(uiInfo.getTitleResId())));

    ((SearchProviderActivity) getActivity()).requestRecentProviders();
  }

  /**
   * A new adapter is built on every call, replacing any earlier list. The bound views and
   * mArgumentData must already be set, so this works only after onViewCreated.
   */
  public void displayRecentProviders(List<Provider> providerList) {
    mSectionLoadFrameLayout.showLoad(LoadState.DISPLAYING_DATA);

    SearchProviderListAdapter providerListAdapter = new SearchProviderListAdapter(
        providerList, mArgumentData.getClaimType());
    // A tapped item's provider goes straight to the activity; the position and view holder are
    // ignored.
    providerListAdapter.setOnItemClickListener(
        (position, viewHolder, data) -> ((SearchProviderActivity) getActivity())
            .onProviderSelected(data));
    mProvidersRecyclerView.setAdapter(providerListAdapter);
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
