/*
 * Shows providers that resemble one being added, and lets the user pick one of them or add the new
 * provider anyway. newInstance packs the list, the provider and the claim type into the arguments
 * Bundle through Parcels. createPresenter unpacks them into mArgumentData and builds the presenter
 * with an AddProviderInteractor. The presenter then drives the screen through
 * SimilarProvidersViewController: displaySimilarProviders fills the RecyclerView and setEnabled
 * toggles mEnableInteraction, which both the add button and row taps check before acting. A chosen
 * row is passed to the hosting AddProviderActivity.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.SearchProviderListAdapter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.AddProviderInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.presenter.SimilarProvidersPresenter;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.ClaimType;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class SimilarProvidersFragment extends BasePresenterFragment<SimilarProvidersPresenter>
        implements SimilarProvidersViewController, LoadToolBar {

    /**
     * Bundle key shared by newInstance and createPresenter.
     */
    private static final String INTENT_KEY_INTENT_ARGUMENT_DATA = "INTENT_KEY_INTENT_ARGUMENT_DATA";

    @BindView(R.id.fragment_add_provider_similar_providers_submit_frame)
    SnackLoadFrameLayout mSnackLoadFrameLayout;
    @BindView(R.id.fragment_add_provider_similar_providers_recycler_view)
    RecyclerView mProvidersRecyclerView;
    @BindView(R.id.fragment_add_provider_similar_providers_add_button)
    Button mAddProviderButton;

    /**
     * Starts true so taps work until the presenter disables interaction.
     */
    private boolean mEnableInteraction = true;
    /**
     * Set only in createPresenter; displaySimilarProviders reads the claim type from it, so it
     * relies on createPresenter having run first.
     */
    private ArgumentData mArgumentData;

    public SimilarProvidersFragment() {
    }

    public static SimilarProvidersFragment newInstance(List<Provider> similarProviders, Provider provider, ClaimType claimType) {
        SimilarProvidersFragment fragment = new SimilarProvidersFragment();
        Bundle args = new Bundle();
        args.putParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA, Parcels.wrap(new ArgumentData(similarProviders, provider, claimType)));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SimilarProvidersPresenter createPresenter() {
        // Needs the arguments set by newInstance; a fragment made with the no-argument constructor
        // alone has none, and this line then throws.
        mArgumentData = Parcels.unwrap(getArguments().getParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA));
        return new SimilarProvidersPresenter(
                mArgumentData.getSimilarProviders(),
                mArgumentData.getProvider(),
                new AddProviderInteractor(AppManager.getAppComponent().getApiManager())
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_provider_similar_providers, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.fragment_add_provider_similar_providers_add_button)
    public void onAddProviderClicked() {
        // Taps that arrive while interaction is disabled are dropped.
        if(!mEnableInteraction){
            return;
        }

        getPresenter().onAddNewProvider();
    }

    @Override
    public LoadView getLoadView() {
        return mSnackLoadFrameLayout;
    }

    @Override
    public void setEnabled(boolean enable) {
        // The flag also guards row taps, because the list rows have no enabled state of their own.
        mEnableInteraction = enable;
        mAddProviderButton.setEnabled(enable);
    }

    @Override
    public void displaySimilarProviders(List<Provider> providers) {
        // A new adapter is built on each call, so it replaces any earlier list in full.
        SearchProviderListAdapter adapter = new SearchProviderListAdapter(providers, mArgumentData.getClaimType());
        adapter.setOnItemClickListener((position, viewHolder, data) -> {
            if(!mEnableInteraction){ return; }

            providerSelected(data);
        });
        mProvidersRecyclerView.setAdapter(adapter);
    }

    /**
     * Casts the host, so this fragment must be attached to an AddProviderActivity or a
     * ClassCastException follows.
     */
    @Override
    public void providerSelected(Provider provider) {
        ((AddProviderActivity) getActivity()).onProviderSelected(provider);
    }

    /**
     * The fragment acts as its own load toolbar.
     */
    @Override
    public LoadToolBar getLoadToolBar() {
        return this;
    }

    @org.parceler.Parcel(Parcel.Serialization.BEAN)
    static class ArgumentData{

        private final List<Provider> mSimilarProviders;
        private final Provider mProvider;
        private final ClaimType mClaimType;

        @ParcelConstructor
        public ArgumentData(List<Provider> similarProviders, Provider provider, ClaimType claimType) {
            mSimilarProviders = similarProviders;
            mProvider = provider;
            mClaimType = claimType;
        }

        public List<Provider> getSimilarProviders() {
            return mSimilarProviders;
        }

        public Provider getProvider() {
            return mProvider;
        }

        public ClaimType getClaimType(){
            return mClaimType;
        }
    }
}
