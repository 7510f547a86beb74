/*
 * Shows a fingerprint prompt during login and reports each outcome to the hosting LoginActivity.
 * It reuses OkCancelDialogFragment with its own layout, hides the title, message and cancel
 * button, and turns the ok button into a switch to password entry. FingerprintUiHelper runs the
 * scan: it is created in onViewCreated and started in onResume with the CryptoObject passed to
 * initializeFingerprint, and it calls back into the authentication methods.
 * mFingerprintAuthenticationResult keeps the outcome chosen so far, so onPause and the lockout
 * branch can see whether one was already set.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.FingerprintUiHelper;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import org.parceler.Parcels;

public class FingerprintAuthenticationDialogFragment extends OkCancelDialogFragment implements FingerprintUiHelper.Callback{

    private static final String INTENT_DATA_ARGUMENT_DATA = "ARGUMENT_DATA";
    public static final String FRAG_TAG_FINGERPRINT_AUTHENTICATION_DIALOG_FRAGMENT;

    static {
        FRAG_TAG_FINGERPRINT_AUTHENTICATION_DIALOG_FRAGMENT = "FingerprintAuthenticationDialogFragment";
    }

    /**
     * Cast in onAttach, so only a LoginActivity can host this dialog; any other host makes the
     * cast throw.
     */
    private LoginActivity mParentActivity;
    private FingerprintUiHelper mFingerprintUiHelper;

    /**
     * Must be set through initializeFingerprint before onResume, because startListening receives
     * whatever this holds at that moment.
     */
    private FingerprintManager.CryptoObject mCryptoObject;
    /**
     * None means no outcome yet; onPause uses this to decide whether leaving counts as choosing
     * the password.
     */
    private FingerprintAuthenticationResult mFingerprintAuthenticationResult = FingerprintAuthenticationResult.None;

    @BindView(R.id.fragment_notification_dialog_title)
    TextView mDialogTitleTextView;

    @BindView(R.id.fragment_notification_dialog_message)
    TextView mDiaglogMessageTextView;

    @BindView(R.id.dialog_fragment_ok_cancel_cancel_button)
    Button mCancelButton;

    @BindView(R.id.dialog_fragment_ok_cancel_ok_button)
    Button mOkButton;

    @BindView(R.id.dialog_fragment_fingerprint_message)
    TextView mFingerprintMessage;

    public static FingerprintAuthenticationDialogFragment newInstance(Context context) {
        FingerprintAuthenticationDialogFragment dialogFragment = new FingerprintAuthenticationDialogFragment();

        // Only the ok text comes from resources; the title, message and cancel text stay empty
        // because onViewCreated hides those views.
        String title = "";
        String message = "";
        String okButtonName = context.getResources().getString(R.string.login_fingerprint_enter_password);
        String cancelButtonName = "";

        Bundle extras = new Bundle();
        // Uses the parent's ArgumentData with cancellable set to true, stored under ARGUMENT_DATA
        // like the doctor referral dialog.
        OkCancelDialogFragment.ArgumentData argumentData = new OkCancelDialogFragment.ArgumentData(true,
                title, message, okButtonName, cancelButtonName);
        Parcelable wrappedArgumentData = Parcels.wrap(argumentData);
        extras.putParcelable(INTENT_DATA_ARGUMENT_DATA, wrappedArgumentData);

        dialogFragment.setArguments(extras);

        return dialogFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_fingerprint_authentication;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDialogTitleTextView.setVisibility(View.GONE);
        mDiaglogMessageTextView.setVisibility(View.GONE);
        mFingerprintMessage.setText("");
        mCancelButton.setVisibility(View.GONE);
        // Replaces the ok action: it records TryWithPassword in the activity and locally, stops
        // the scan and closes the dialog.
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.setFingerprintAuthtenticationResult(FingerprintAuthenticationResult.TryWithPassword);
                mFingerprintAuthenticationResult = FingerprintAuthenticationResult.TryWithPassword;
                mFingerprintUiHelper.stopListening();
                dismiss();
            }
        });

        // Created here rather than earlier because it needs mParentActivity, which is set in
        // onAttach and so is available by the time the view exists.
        FingerprintManager fingerprintManager = mParentActivity.getSystemService(FingerprintManager.class);
        mFingerprintUiHelper = new FingerprintUiHelper(fingerprintManager, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mFingerprintUiHelper.startListening(mCryptoObject);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen before any result counts as choosing the password. The scan stops and
        // the dialog closes, so coming back does not restart listening.
        if (mFingerprintAuthenticationResult == FingerprintAuthenticationResult.None) {
            mParentActivity.setFingerprintAuthtenticationResult(FingerprintAuthenticationResult.TryWithPassword);
            mFingerprintAuthenticationResult = FingerprintAuthenticationResult.TryWithPassword;
        }
        mFingerprintUiHelper.stopListening();
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mParentActivity = (LoginActivity) getActivity();
    }

    public void initializeFingerprint(FingerprintManager.CryptoObject cryptoObject){

        this.mCryptoObject = cryptoObject;
    }

    @Override
    public void onAuthenticationSucceeded() {
        mParentActivity.setFingerprintAuthtenticationResult(FingerprintAuthenticationResult.SuccessfulWithFingerprint);
        mFingerprintAuthenticationResult = FingerprintAuthenticationResult.SuccessfulWithFingerprint;
        mFingerprintUiHelper.stopListening();
        dismiss();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // getContext is null once the fragment is detached, so callbacks that arrive after the
        // dialog has gone are ignored.
        if(getContext() != null) {
            // A lockout ends the dialog with TooManyAttemptsError unless the password was already
            // chosen. Any other error, or a lockout after that choice, only reports
            // ErrorWithFingerprint and shows the text for a moment. It leaves the dialog open and
            // the stored result unchanged.
            if (mFingerprintAuthenticationResult != FingerprintAuthenticationResult.TryWithPassword && errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                mParentActivity.setFingerprintAuthtenticationResult(FingerprintAuthenticationResult.TooManyAttemptsError);
                mFingerprintAuthenticationResult = FingerprintAuthenticationResult.TooManyAttemptsError;
                mFingerprintUiHelper.stopListening();
                dismiss();
            } else {
                mParentActivity.setFingerprintAuthtenticationResult(FingerprintAuthenticationResult.ErrorWithFingerprint);
                mFingerprintMessage.setText(errString);
                dismissErrorMessage();
            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if(getContext() != null) {
            // A finger that doesn't match is reported, but the dialog stays open for another try;
            // the message clears after two seconds.
            mParentActivity.setFingerprintAuthtenticationResult(FingerprintAuthenticationResult.FailedWithFingerprint);
            mFingerprintMessage.setText(getContext().getString(R.string.login_fingerprint_invalid_fingerprint));
            dismissErrorMessage();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        if(getContext() != null) {
            // Help hints are reported as FailedWithFingerprint and their text is not cleared on a
            // timer, so it stays until the next message replaces it.
            mParentActivity.setFingerprintAuthtenticationResult(FingerprintAuthenticationResult.FailedWithFingerprint);
            mFingerprintMessage.setText(helpString);
        }
    }

    /**
     * Each call posts its own runnable. If two messages arrive 1 s apart, the first timer clears
     * the second message 1 s after it appears.
     */
    private void dismissErrorMessage(){
        Handler dismissErrorMessageHandler = new Handler();
        dismissErrorMessageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mFingerprintMessage.setText("");
            }
        }, 2000);
    }

    /**
     * Of these, only SuccessfulWithFingerprint, TooManyAttemptsError and TryWithPassword are ever
     * stored locally besides the initial None. FailedWithFingerprint and ErrorWithFingerprint go
     * only to the activity.
     */
    public enum FingerprintAuthenticationResult{

        None,
        SuccessfulWithFingerprint,
        FailedWithFingerprint,
        TooManyAttemptsError,
        ErrorWithFingerprint,
        TryWithPassword
    }
}
