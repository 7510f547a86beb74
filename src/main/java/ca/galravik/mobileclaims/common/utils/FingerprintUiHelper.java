/*
 * Runs a fingerprint scan through FingerprintManager and relays the outcome to a Callback.
 * startListening begins authentication with a fresh CancellationSignal when hardware and enrolled
 * fingerprints exist, and stopListening cancels it. Framework results are forwarded unchanged,
 * except that errors after a stop requested here are dropped. Only the latest signal is kept, so
 * stopListening can cancel only the most recent scan.
 */
package ca.galravik.mobileclaims.common.utils;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback
{
    private final FingerprintManager mFingerprintManager;

    private final Callback mCallback;

    private CancellationSignal mCancellationSignal;

    /**
     * Set just before cancelling, so the error the framework reports for that cancellation is not
     * passed on as a failure.
     */
    private boolean mSelfCancelled;

    public interface Callback
    {
        void onAuthenticationError(int errMsgId, CharSequence errMsg);

        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        void onAuthenticationFailed();

        void onAuthenticationSucceeded();
    }

    /**
     * Constructor for {@link FingerprintUiHelper}.
     */
    public FingerprintUiHelper(FingerprintManager fingerprintManager, Callback callback)
    {
        mFingerprintManager = fingerprintManager;
        mCallback = callback;
    }

    /**
     * Determines whether fingerprint authentication is available, hardware is detected and at least one
     * fingerprint has been enrolled
     */
    public static boolean isFingerprintAuthenticationAvailable(FingerprintManager fingerprintManager)
    {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject)
    {
        if (!isFingerprintAuthenticationAvailable(mFingerprintManager))
        {
            // With no hardware or no enrolled fingerprint this returns silently, so the callback
            // hears nothing.
            return;
        }

        mCancellationSignal = new CancellationSignal();

        mSelfCancelled = false;
        // noinspection ResourceType
        mFingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (mCancellationSignal != null) {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        if (!mSelfCancelled) {
            mCallback.onAuthenticationError(errMsgId, errString);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        mCallback.onAuthenticationHelp(helpMsgId, helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        mCallback.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The AuthenticationResult, including its CryptoObject, is not forwarded.
        mCallback.onAuthenticationSucceeded();
    }

}
