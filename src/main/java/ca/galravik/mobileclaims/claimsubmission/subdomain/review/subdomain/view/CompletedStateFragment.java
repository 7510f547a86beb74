/*
 * Shows the completed state of a claim submission inside ClaimSubmissionResultActivity.
 * newInstance puts the claim type into the arguments, and onViewCreated reads it back to tint the
 * view background. The close icon routes through the host's back handling, and the host calls
 * showRealTimeAdjudicationResult to reveal the result text.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseFragment;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class CompletedStateFragment extends BaseFragment {

    private static final String INTENT_DATA_ARGUMENT_DATA = "INTENT_DATA_ARGUMENT_DATA";

    public static CompletedStateFragment newInstance(ClaimType claimType) {
        CompletedStateFragment fragment = new CompletedStateFragment();

        Bundle b = new Bundle();
        // The claim type travels wrapped as a Parcelable, so it survives fragment re-creation from
        // the saved arguments.
        b.putParcelable(INTENT_DATA_ARGUMENT_DATA, Parcels.wrap(new ArgumentData(claimType)));
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_claim_completed_state, container, false);
    }

    @BindView(R.id.fragment_claim_completed_state_close_image_view)
    ImageView mCloseImageView;
    @BindView(R.id.fragment_claim_completed_state_real_time_result_text_view)
    TextView mRealTimeResultTextView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are always set by newInstance; a fragment created another way has none.
        ArgumentData data = Parcels.unwrap(getArguments().getParcelable(INTENT_DATA_ARGUMENT_DATA));
        view.setBackgroundColor(UIUtils.getClaimTypeUiInfo(data.getClaimType(), getContext()).getColor());
        // Routing through onBackPressed means the close icon acts only when the host is not
        // submitting; the cast requires the host to be ClaimSubmissionResultActivity.
        mCloseImageView.setOnClickListener(v -> ((ClaimSubmissionResultActivity)getActivity()).onBackPressed());
    }

    /**
     * Called by the activity only while this fragment is the current one in its container; the
     * text view becomes visible only here.
     */
    public void showRealTimeAdjudicationResult(String description) {
        mRealTimeResultTextView.setText(description);
        mRealTimeResultTextView.setVisibility(View.VISIBLE);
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
