/*
 * Builds the confirmation dialog for cancelling a doctor referral submission, reusing
 * OkCancelDialogFragment with its own layout. The Context factory reads the header, body, continue
 * and cancel texts from string resources and hands them to the second factory. That factory packs
 * them with the cancellable flag into an ArgumentData, wraps it with Parceler and stores it in the
 * fragment arguments under ARGUMENT_DATA.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import ca.galravik.mobileclaims.R;

import org.parceler.Parcels;

public class DoctorReferralSubmissionCancelDialogFragment extends OkCancelDialogFragment {

    public static final String FRAG_TAG_CLAIM_CANCEL_DIALOG_FRAGMENT = "DoctorReferralSubmissionCancelDialogFragment";
    /**
     * Bundle key for the wrapped ArgumentData; it has to match the key used wherever these
     * arguments are read back.
     */
    private static final String INTENT_DATA_ARGUMENT_DATA = "ARGUMENT_DATA";

    public static DoctorReferralSubmissionCancelDialogFragment newInstance(Context context){
        String title = context.getString(R.string.doctorreferralsubmission_details_cancel_alert_header);
        String message = context.getString(R.string.doctorreferralsubmission_details_cancel_alert_body);
        String okButtonName = context.getString(R.string.doctorreferralsubmission_details_cancel_alert_continue);
        String cancelButtonName = context.getString(R.string.doctorreferralsubmission_details_cancel_alert_cancel);

        // The resource-based dialog is always cancellable; the continue text fills the ok slot and
        // the cancel text fills the cancel slot.
        return newInstance(true, title, message, okButtonName, cancelButtonName);
    }

    public static DoctorReferralSubmissionCancelDialogFragment newInstance(boolean cancellable, String title, String message,
                                                         String okButtonName, String cancelButtonName) {
        DoctorReferralSubmissionCancelDialogFragment dialogFragment = new DoctorReferralSubmissionCancelDialogFragment();

        Bundle extras = new Bundle();
        DoctorReferralSubmissionCancelDialogFragment.ArgumentData argumentData = new DoctorReferralSubmissionCancelDialogFragment.ArgumentData(cancellable,
                title, message, okButtonName, cancelButtonName);
        Parcelable wrappedArgumentData = Parcels.wrap(argumentData);
        extras.putParcelable(INTENT_DATA_ARGUMENT_DATA, wrappedArgumentData);

        // Arguments set before the fragment is added are kept when the framework recreates it,
        // which plain constructor parameters would not be.
        dialogFragment.setArguments(extras);

        return dialogFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_claim_cancel;
    }
}
