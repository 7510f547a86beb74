/*
 * Runs the screen shown after a claim is sent. It starts in the submitting state, and a
 * ConditionsChecker loaded with both CompletedStateTransition values is set once by a 5-second
 * timer and once by the presenter's completion callback; its success callback clears mIsSubmitting
 * and swaps in CompletedStateFragment. A failure closes at once with an ERROR result carrying a
 * message id. The presenter can also replace the screen with a doctor referral fragment, whose
 * submit callback returns to the submitting state and sends the referrals.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.referral.view.ClaimSubmissionDoctorReferralDocumentFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.presenter.ClaimSubmissionResultPresenter;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.error.DefaultErrorInfo;
import ca.galravik.mobileclaims.common.error.ErrorInfo;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.DoctorReferral;
import ca.galravik.mobileclaims.common.utils.ConditionsChecker;

import com.dalrirex.health.api.swagger.models.ClaimSubmissionResponse;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class ClaimSubmissionResultActivity
        extends BasePresenterActivity<ClaimSubmissionResultPresenter>
        implements ClaimSubmissionResultViewController, ClaimSubmissionDoctorReferralDocumentFragment.SubmitDoctorReferralListener {

    /**
     * Key under which the ClaimSubmissionResponse is put, as a Serializable, into the referral
     * fragment's arguments.
     */
    public final static String FRAGMENT_KEY_DOCTOR_REFERRAL = "FRAGMENT_KEY_DOCTOR_REFERRAL";
    private final static String INTENT_KEY_MAIN_DATA = "INTENT_KEY_MAIN_DATA";
    /**
     * The caller reads the CloseAction from this extra, and the error id from the next key only
     * when the action is ERROR.
     */
    public final static String INTENT_KEY_RESULT_ACTION = "INTENT_KEY_RESULT_ACTION";
    public final static String INTENT_KEY_RESULT_ERROR_ID = "INTENT_KEY_RESULT_ERROR_ID";
    /**
     * The submitting screen waits this long for DELAY_COMPLETE, even if the service answers
     * sooner.
     */
    private static final int PROCESS_DELAY_TIMEOUT_MS = 5000;

    private ClaimSubmissionResultPresenter mClaimSubmissionResultPresenter;

    public static Intent createStartIntent(Context context, ClaimType claimType) {
        Intent intent = new Intent(context, ClaimSubmissionResultActivity.class);
        intent.putExtra(INTENT_KEY_MAIN_DATA, Parcels.wrap(new IntentData(claimType)));
        return intent;
    }

    private IntentData mIntentData;

    private ConditionsChecker mConditionsChecker;

    /**
     * Starts true, so the first fragment shown is the submitting one and back presses are ignored
     * until completion.
     */
    private boolean mIsSubmitting = true;

    @Override
    public ClaimSubmissionResultPresenter createPresenter() {
        mClaimSubmissionResultPresenter = AppManager.getAppComponent().getSubmitClaimPresenter();
        mClaimSubmissionResultPresenter.registerEventBus(AppManager.getAppComponent().getEventBus());
        return mClaimSubmissionResultPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be unwrapped before presentCurrentStateFragment, which reads the claim type from
        // it.
        mIntentData = Parcels.unwrap(getIntent().getParcelableExtra(INTENT_KEY_MAIN_DATA));

        setContentView(R.layout.activity_submit_claim);

        presentCurrentStateFragment();

        // The no-argument Handler binds to the thread running onCreate, the main thread, where the
        // fragment swap in the callback must happen.
        mConditionsChecker = new ConditionsChecker(new ConditionsChecker.ConditionsHandlerCallback() {
            @Override
            public void conditionsSucceeded() {
                mIsSubmitting = false;
                presentCurrentStateFragment();
            }
        }, new Handler());
        mConditionsChecker.addAll(CompletedStateTransition.class);

        // DelayRunnable holds only a weak reference, so the pending post does not keep a finished
        // activity reachable; if it was collected, the run does nothing.
        new Handler().postDelayed(new DelayRunnable(this), PROCESS_DELAY_TIMEOUT_MS);
    }

    @Override
    public void onBackPressed() {
        if (mIsSubmitting) {
            return;
        }

        // The 0 is ignored because onCloseWithAction adds the error id only for ERROR.
        onCloseWithAction(ClaimSubmissionResultActivity.CloseAction.EXIT_DEFAULT, 0);
    }

    @Override
    public void onClaimSubmitCompleted() {
        // Completion alone does not swap the screen; the checker also needs DELAY_COMPLETE from
        // the timer.
        mConditionsChecker.set(CompletedStateTransition.SERVICE_COMPLETE);
    }

    @Override
    public void onClaimSubmitFailed(ErrorInfo errorInfo) {
        // Failure bypasses the checker and the delay, mapping the ErrorInfo to a message id for
        // the caller.
        onCloseWithAction(ClaimSubmissionResultActivity.CloseAction.ERROR, AppManager.getAppComponent().getDefaultErrorMessageMapper().getMessage(errorInfo));
    }

    private void onDelayCompleted() {
        mConditionsChecker.set(CompletedStateTransition.DELAY_COMPLETE);
    }

    private void onCloseWithAction(CloseAction action, int errorMsgId) {
        Intent intent = new Intent();
        intent.putExtra(ClaimSubmissionResultActivity.INTENT_KEY_RESULT_ACTION, action);
        if (action == CloseAction.ERROR) {
            intent.putExtra(ClaimSubmissionResultActivity.INTENT_KEY_RESULT_ERROR_ID, errorMsgId);
        }
        // RESULT_OK is used for errors too; the caller tells outcomes apart by the action extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void presentCurrentStateFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new fragment is built on each call, chosen by mIsSubmitting and tinted by the claim
        // type.
        transaction.replace(R.id.activity_submit_claim_container, mIsSubmitting ?
                SubmittingStateFragment.newInstance(mIntentData.getClaimType()) :
                CompletedStateFragment.newInstance(mIntentData.getClaimType()));
        // Allowing state loss lets this run from the timer or checker callbacks even after the
        // activity's state is saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    public enum CloseAction {
        ERROR, EXIT_DEFAULT
    }

    /**
     * The two events the checker waits on before the completed screen is shown.
     */
    private enum CompletedStateTransition {
        DELAY_COMPLETE, SERVICE_COMPLETE
    }

    private static class DelayRunnable implements Runnable {

        private WeakReference<ClaimSubmissionResultActivity> mWeakReference;

        private DelayRunnable(ClaimSubmissionResultActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            ClaimSubmissionResultActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.onDelayCompleted();
            }
        }
    }

    @Override
    public void onLoadDoctorRerferral(ClaimSubmissionResponse claimSubmissionResponse) {
        Bundle b = new Bundle();
        b.putSerializable(FRAGMENT_KEY_DOCTOR_REFERRAL, claimSubmissionResponse);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ClaimSubmissionDoctorReferralDocumentFragment fragment = ClaimSubmissionDoctorReferralDocumentFragment.newInstance();
        fragment.setArguments(b);
        transaction.replace(R.id.activity_submit_claim_container, fragment);
        transaction.commit();
    }

    @Override
    public void onRealTimeAdjudicationResult(String description) {
        // The description is shown only while the completed fragment is current; in any other
        // state it is dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_submit_claim_container);
        if (fragment instanceof CompletedStateFragment) {
            ((CompletedStateFragment) fragment).showRealTimeAdjudicationResult(description);
        }
    }

    @Override
    public void onSubmitReferralCallback(List<DoctorReferral> doctorReferralList) {
        // Back in the submitting state, back presses are ignored again until completion or
        // failure.
        mIsSubmitting = true;
        presentCurrentStateFragment();

        try {
            mClaimSubmissionResultPresenter.submitDoctorReferrals(doctorReferralList);
        } catch (IOException e) {
            // An IOException becomes a DefaultErrorInfo with code 1 and the exception message,
            // closing the screen as an ERROR.
            onClaimSubmitFailed(new DefaultErrorInfo(1, e.getMessage()));
        }
    }

    @Parcel(Parcel.Serialization.BEAN)
    public static class IntentData {
        private ClaimType mClaimType;

        @ParcelConstructor
        public IntentData(ClaimType claimType) {
            mClaimType = claimType;
        }

        public ClaimType getClaimType() {
            return mClaimType;
        }
    }


}
