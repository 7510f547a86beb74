/*
 * Shows a notice or confirmation dialog with an optional title, message, OK button and cancel
 * button, each hidden when its text is empty. Static factories look up string resources and pass
 * five values to newInstance, which wraps them with Parceler into the fragment's argument Bundle.
 * onViewCreated later unwraps those values and configures the views that the view binding class
 * has assigned. Callers register a Listener through setListener; it receives OK and cancel clicks
 * before the dialog dismisses itself, then a dismiss callback. The listener sits only in a field,
 * not in the Bundle.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseDialogFragment;
import ca.galravik.mobileclaims.common.model.ClaimType;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class OkCancelDialogFragment extends BaseDialogFragment {

    public static final String FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT = "OkCancelDialogFragment";

    /**
     * Bundle key under which newInstance stores the wrapped ArgumentData and from which
     * onViewCreated reads it back.
     */
    private static final String INTENT_DATA_ARGUMENT_DATA = "ARGUMENT_DATA";
    /**
     * Null until onViewCreated unwraps it from the arguments.
     */
    private ArgumentData mArgumentData;

    /**
     * Optional; each callback below is skipped while this is null.
     */
    private Listener mListener;

    /**
     * Assigned by the view binding class from outside this class, so these view fields cannot be
     * private.
     */
    TextView mTitleTextView;
    TextView mMessageTextView;

    Button mOkButton;
    Button mCancelButton;

    /**
     * onClickOk and onClickCancel run before dismiss is called. onDismiss runs on every close,
     * including the one that follows either button.
     */
    public interface Listener {
        void onClickOk();
        void onClickCancel();
        void onDismiss();
    }

    /**
     * Empty constructor lets the framework recreate the fragment; all configuration must therefore
     * arrive through the arguments set in newInstance.
     */
    public OkCancelDialogFragment() { }

    /**
     * Every other factory goes through here. An empty string hides its view, and dismissible
     * controls both back-press cancellation and tap-outside cancellation. No text may be null,
     * because onViewCreated calls isEmpty on each one.
     */
    public static OkCancelDialogFragment newInstance(boolean dismissible, String title, String message, String okButtonName, String cancelButtonName) {
        OkCancelDialogFragment fragment = new OkCancelDialogFragment();

        Bundle args = new Bundle();
        // Wrapping turns ArgumentData into a Parcelable, so the values survive in the arguments
        // when the fragment is recreated.
        args.putParcelable(INTENT_DATA_ARGUMENT_DATA, Parcels.wrap(new ArgumentData(dismissible, title, message, okButtonName, cancelButtonName)));

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Single-button notice: the empty cancel label hides the cancel button. Several factories
     * below follow the same pattern.
     */
    public static OkCancelDialogFragment newInstanceCannotSubmitCob(Context context) {

        String title = context.getString(R.string.claimsubmission_error_cobna_header);
        String message = context.getString(R.string.claimsubmission_error_cobna_body);
        String ok = context.getString(R.string.ok_label);

        return newInstance(true, title, message, ok, "");
    }

    public static OkCancelDialogFragment newInstanceCannotSubmit(Context context) {

        String title = context.getString(R.string.claimsubmission_response_notallowed_header);
        String message = context.getString(R.string.claimsubmission_response_notallowed);
        String ok = context.getString(R.string.ok_label);

        return newInstance(true, title, message, ok, "");
    }

    public static OkCancelDialogFragment newInstanceCannotSubmitDueToLessThanCertificateEffectiveDate(Context context) {

        String title = context.getString(R.string.claimsubmission_response_notallowed_header);
        String message = context.getString(R.string.claimsubmission_response_notallowed_for_preregistration);
        String ok = context.getString(R.string.ok_label);

        return newInstance(true, title, message, ok, "");
    }

    /**
     * The message is picked by claim type. The dialog has no title, only an OK button, and cannot
     * be cancelled by back press or by a tap outside, so the user closes it with OK.
     */
    public static OkCancelDialogFragment newInstanceCannotSubmitClaim(Context context, ClaimType claimType) {

        String message;

        switch (claimType) {
            case HEALTH:
                message = context.getString(R.string.claimsubmission_health_claim_notallowed);
                break;
            case DRUG:
                message = context.getString(R.string.claimsubmission_drug_claim_notallowed);
                break;
            case DENTAL:
                message = context.getString(R.string.claimsubmission_dental_claim_notallowed);
                break;
            case WELLNESS:
                message = context.getString(R.string.claimsubmission_wellness_claim_notallowed);
                break;
            default:
                message = null;
                break;
        }

        return newInstance(false,
                "",
                message,
                context.getString(R.string.ok_label),
                "");
    }

    public static OkCancelDialogFragment newInstanceEmail(Context context) {

        String title = context.getString(R.string.forgotpassword_alert_header);
        String message = context.getString(R.string.forgotpassword_alert_body);
        String okButton = context.getString(R.string.ok_label);

        return newInstance(true, title, message, okButton, "");
    }

    /**
     * The empty message hides the message view, leaving the title, Yes and Cancel. The Yes label
     * fills the OK slot, so a tap on it reaches onClickOk.
     */
    public static OkCancelDialogFragment newInstanceDeleteReceipt(Context context) {

        String title = context.getString(R.string.claimsubmission_receipt_delete_receipt_confirmation);
        String message = "";
        String yesButton = context.getString(R.string.yes_label);
        String cancelButton = context.getString(R.string.cancel_label);

        return newInstance(true, title, message, yesButton, cancelButton);
    }

    public static OkCancelDialogFragment newInstanceDeletePDF(Context context) {

        String title = context.getString(R.string.claimsubmission_receipt_delete_pdf_confirmation);
        String message = "";
        String yesButton = context.getString(R.string.yes_label);
        String cancelButton = context.getString(R.string.cancel_label);

        return newInstance(true, title, message, yesButton, cancelButton);
    }

    public static OkCancelDialogFragment newInstanceDeleteOTHER(Context context) {

        String title = context.getString(R.string.supporting_document_delete_other_file_confirmation);
        String message = "";
        String yesButton = context.getString(R.string.yes_label);
        String cancelButton = context.getString(R.string.cancel_label);

        return newInstance(true, title, message, yesButton, cancelButton);
    }
    public static OkCancelDialogFragment newInstanceLogout(Context context) {

        String title = context.getString(R.string.profile_logout_confirm_dialog_title);
        String message = context.getString(R.string.profile_logout_confirm_dialog_body);
        String yesButton = context.getString(R.string.ok_label);
        String cancelButton = context.getString(R.string.cancel_label);

        return newInstance(true, title, message, yesButton, cancelButton);
    }

    public static OkCancelDialogFragment newInstanceAccountApprovalRequired(Context context) {

        String message = context.getString(R.string.login_registration_approval_required);
        String ok = context.getString(R.string.ok_label);
        String cancel = context.getString(R.string.cancel_label);

        // The empty title hides the title view, so only the message and the two buttons show.
        return newInstance(true, "", message, ok, cancel);
    }

    /**
     * The download label fills the OK slot, so a tap on it reports through onClickOk.
     */
    public static OkCancelDialogFragment newInstanceWrongProviderApplication(Context context) {

        String title = context.getString(R.string.whitelabel_user_login_error_app_header);
        String message = context.getString(R.string.whitelabel_user_login_error_app_body);
        String download = context.getString(R.string.whitelabel_user_login_error_app_download);
        String cancel = context.getString(R.string.whitelabel_user_login_error_app_cancel);

        return newInstance(true, title, message, download, cancel);
    }

    public static OkCancelDialogFragment newInstanceRegistrationSuccess(Context context) {
        return newInstance(true,
                "",
                context.getString(R.string.registeraccount_success_toast),
                context.getString(R.string.ok_label),
                "");
    }

    public static OkCancelDialogFragment newInstanceMixingVisionAndHealthClaims(Context context) {
        return newInstance(true,
                "",
                context.getString(R.string.claimsubmission_details_visionwithhealthwarning),
                context.getString(R.string.ok_label),
                "");
    }

    /**
     * Not dismissible, so the user must choose either OK or Cancel to close it.
     */
    public static OkCancelDialogFragment newInstanceConfirmFingerprintSetting(Context context){
        return newInstance(false,
                "",
                context.getString(R.string.profile_accountinfo_fingerprint_confirm_diaglog),
                context.getString(R.string.ok_label),
                context.getString(R.string.cancel_label));
    }

    /**
     * Shows the title only, with the message hidden; the upload label fills the OK slot.
     */
    public static OkCancelDialogFragment newInstanceUploadSupportDocument(Context context){
        return newInstance(true,
                context.getString(R.string.upload_support_document_confirmation),
                "",
                context.getString(R.string.upload_support_document_upload_text),
                context.getString(R.string.upload_support_document_cancel_text));
    }

    public static OkCancelDialogFragment newInstanceErrorMessage(Context context) {
        String title = context.getString(R.string.error_general_message);
        String message = "";
        String okButton = context.getString(R.string.ok_label);
        String cancelButton = "";
        return newInstance(true, title, message, okButton, cancelButton);
    }

    /**
     * Returns this so it can be chained after a factory call. After the fragment is recreated the
     * field starts out null again, so the listener must be set anew.
     */
    public OkCancelDialogFragment setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * The layout comes from getLayoutResId, so a subclass can swap it, but the replacement must
     * keep the ids the binding looks up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(getLayoutResId(), container, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads back the values stored by newInstance; every field access below depends on this
        // unwrap.
        mArgumentData = Parcels.unwrap(getArguments().getParcelable(INTENT_DATA_ARGUMENT_DATA));

        // Set dialog properties
        setCancelable(mArgumentData.isDismissible());
        // setCancelable covers the back button, and this line covers taps outside the window; both
        // follow the same flag.
        getDialog().setCanceledOnTouchOutside(mArgumentData.isDismissible());

        // Set dialog title
        if(mArgumentData.getTitle().isEmpty()) {
            // GONE, unlike INVISIBLE, also removes the empty view's space from the layout. The
            // message and both buttons below follow the same rule.
            mTitleTextView.setVisibility(View.GONE);
        } else {
            mTitleTextView.setText(mArgumentData.getTitle());
        }

        // Set dialog message
        if(mArgumentData.getMessage().isEmpty()) {
            mMessageTextView.setVisibility(View.GONE);
        } else {
            mMessageTextView.setText(mArgumentData.getMessage());
        }

        // Properties of ok button
        if(mArgumentData.getOkButtonName().isEmpty()) {
            mOkButton.setVisibility(View.GONE);
        } else {
            mOkButton.setText(mArgumentData.getOkButtonName());
        }

        // Properties of cancel button
        if(mArgumentData.getCancelButtonName().isEmpty()) {
            mCancelButton.setVisibility(View.GONE);
        } else {
            mCancelButton.setText(mArgumentData.getCancelButtonName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Remove the title from the dialog
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the platform title bar, since the layout carries its own title view. This must be
        // requested before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Event handling methods
     */

    public void onClickOkButton() {

        // The listener is called first, then dismiss, which in turn leads to onDismiss and a
        // second listener callback.
        if(mListener != null)
            mListener.onClickOk();

        dismiss();
    }

    public void onClickCancelButton() {

        if(mListener != null)
            mListener.onClickCancel();

        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass handles the dialog's own close handling first; the listener is then told
        // on every close path, button or not.
        super.onDismiss(dialog);

        if(mListener != null)
            mListener.onDismiss();
    }

    /**
     * Overridable layout; any replacement must contain the four view ids that the view binding
     * class looks up.
     */
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_ok_cancel;
    }

    /**
     * Inner class for passing arguments into OkCancelDialogFragment
     */
    @Parcel(Parcel.Serialization.BEAN)
    static class ArgumentData {

        /**
         * All values are final and set once in the constructor; Parceler also calls that
         * constructor when reading the values back.
         */
        private final boolean mDismissible;

        private final String mTitle;
        private final String mMessage;

        private final String mOkButtonName;
        private final String mCancelButtonName;

        /**
         * Parceler rebuilds instances through this constructor, so its parameters must keep
         * matching the values the wrapper reads.
         */
        @ParcelConstructor
        public ArgumentData(boolean dismissible, String title, String message, String okButtonName, String cancelButtonName) {
            mDismissible = dismissible;
            mTitle = title;
            mMessage = message;
            mOkButtonName = okButtonName;
            mCancelButtonName = cancelButtonName;
        }

        public boolean isDismissible() {
            return mDismissible;
        }
        public String getTitle() {
            return mTitle;
        }
        public String getMessage() {
            return mMessage;
        }
        public String getOkButtonName() {
            return mOkButtonName;
        }
        public String getCancelButtonName() {
            return mCancelButtonName;
        }
    }
}
