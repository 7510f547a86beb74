/*
 * Shows the submitting state of a claim submission, its background tinted by the claim type passed
 * to newInstance and read back from the arguments in onViewCreated.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseFragment;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class SubmittingStateFragment extends BaseFragment {

    private static final String INTENT_DATA_ARGUMENT_DATA = "INTENT_DATA_ARGUMENT_DATA";

    public static SubmittingStateFragment newInstance(ClaimType claimType) {
        SubmittingStateFragment fragment = new SubmittingStateFragment();

        Bundle b = new Bundle();
        // The claim type is wrapped as a Parcelable so it survives fragment re-creation from the
        // saved arguments.
        b.putParcelable(INTENT_DATA_ARGUMENT_DATA, Parcels.wrap(new ArgumentData(claimType)));
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_claim_submitting_state, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments exist only when the fragment was built by newInstance.
        ArgumentData data = Parcels.unwrap(getArguments().getParcelable(INTENT_DATA_ARGUMENT_DATA));
        view.setBackgroundColor(UIUtils.getClaimTypeUiInfo(data.getClaimType(), getContext()).getColor());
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
