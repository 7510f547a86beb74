/*
 * Shows the empty state of the provider search screen, tinting its title panel with the colour
 * tied to a claim type. newInstance wraps the claim type in ArgumentData with Parceler and stores
 * it in the fragment arguments. onCreateView unwraps it before inflating the layout, and
 * onViewCreated uses it to look up the claim type UI info and colour the panel. The fragment has
 * to be created through newInstance, because onCreateView reads that argument without checking for
 * it.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseFragment;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class ZeroSearchStateFragment extends BaseFragment {

    public static final String FRAGMENT_TAG = "ZeroSearchStateFragment";

    private static final String INTENT_KEY_INTENT_ARGUMENT_DATA = "INTENT_KEY_INTENT_ARGUMENT_DATA";

    /**
     * Set in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private ArgumentData mArgumentData;

    @BindView(R.id.fragment_search_provider_zero_state_title_panel)
    ViewGroup mTitlePanel;

    public static ZeroSearchStateFragment newInstance(ClaimType claimType) {
        ZeroSearchStateFragment fragment = new ZeroSearchStateFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA, Parcels.wrap(new ArgumentData(claimType)));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mArgumentData = Parcels.unwrap(getArguments().getParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA));

        return inflater.inflate(R.layout.fragment_search_provider_zero_state, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ClaimTypeUIInfo claimTypeUiInfo = UIUtils.getClaimTypeUiInfo(mArgumentData.getClaimType(), getContext());

        // mTitlePanel is bound by super.onViewCreated.
        mTitlePanel.setBackgroundColor(claimTypeUiInfo.getColor());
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
