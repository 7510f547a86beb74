/*
 * Builds the confirmation dialog shown when leaving a claim submission, reusing the OK/cancel
 * dialog behavior with its own layout. The factory packs the dismissible flag and four texts into
 * an ArgumentData, wraps it with Parcels and stores it in the fragment arguments, so the values
 * survive the fragment being recreated.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.content.Context;
import android.os.Bundle;

import ca.galravik.mobileclaims.R;

import org.parceler.Parcels;

public class ClaimSubmissionCancelDialogFragment extends OkCancelDialogFragment {
    public static final String FRAG_TAG_CLAIM_CANCEL_DIALOG_FRAGMENT = ClaimSubmissionCancelDialogFragment.class.getSimpleName();
    private static final String INTENT_DATA_ARGUMENT_DATA = "ARGUMENT_DATA";

    /**
     * Dismissible, with the header, body, continue and cancel texts read from string resources;
     * the continue text fills the OK slot.
     */
    public static ClaimSubmissionCancelDialogFragment newInstanceClaimExit(Context context) {
        return ClaimSubmissionCancelDialogFragment.newInstance(true,
                context.getString(R.string.claimsubmission_details_cancel_alert_header),
                context.getString(R.string.claimsubmission_details_cancel_alert_body),
                context.getString(R.string.claimsubmission_details_cancel_alert_continue),
                context.getString(R.string.claimsubmission_details_cancel_alert_cancel));
    }

    /**
     * Uses the no-argument constructor plus setArguments rather than constructor parameters, so
     * the data is kept when the system rebuilds the fragment.
     */
    public static ClaimSubmissionCancelDialogFragment newInstance(boolean dismissible, String title, String message, String ok, String cancel) {
        ClaimSubmissionCancelDialogFragment fragment = new ClaimSubmissionCancelDialogFragment();

        Bundle arguments = new Bundle();

        ArgumentData argumentData = new OkCancelDialogFragment.ArgumentData(dismissible, title, message, ok, cancel);
        arguments.putParcelable(INTENT_DATA_ARGUMENT_DATA, Parcels.wrap(argumentData));

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        // Swaps in this dialog's layout; everything else comes from the OK/cancel parent.
        return R.layout.dialog_fragment_claim_cancel;
    }
}
