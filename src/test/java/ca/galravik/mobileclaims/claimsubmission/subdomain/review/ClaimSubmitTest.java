/*
 * Carries a health claim from the Review tab to its end across ClaimSubmissionActivity,
 * AcknowledgementActivity and ClaimSubmissionResultActivity. openReviewTab adds a PDF receipt and
 * moves on to Review. acceptAndSubmit then presses the check item and runs the acknowledgement for
 * real. It passes the acknowledgement's result back and builds the result activity from the intent
 * that follows. The tests differ in the procedure passed in: PHYSIO completes with a real-time
 * result, ORTHO asks for a doctor referral, and NOPE is refused. Finished activities reach the
 * activity that started them only through answer, which hands over their result code and intent.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review;

import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.answer;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.clickCheck;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.clickInDialog;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.deviceAnswers;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.fragment;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.isShowing;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.openReceiptTab;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.waitFor;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.writePdf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.acknowledgment.view.AcknowledgementActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view.SubmissionReceiptNotCOBFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.referral.view.ClaimSubmissionDoctorReferralDocumentFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.CompletedStateFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.SubmittingStateFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.view.SubmissionReviewFragment;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;
import ca.galravik.mobileclaims.common.realtimeadjudication.RealTimeAdjudicationEvent;
import ca.galravik.mobileclaims.testing.AppTestRule;

import com.dalrirex.health.api.swagger.models.ClaimListInner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the Review tab on: the summary, the acknowledgement, the submission with its receipt, the
 * real-time result, the doctor referral the server may ask for, and a refused claim.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClaimSubmitTest {

    private static final String SOURCE_DIALOG = "SELECT_IMAGE_OR_CAMERA_DIALOG_TAG";

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /** Catches the real-time result as anything on the app's bus would. */
    public static class RealTimeResults {
        /**
         * An AtomicReference is used because EventBus by default delivers on the posting thread,
         * which may not be the test thread that polls this value.
         */
        public final AtomicReference<RealTimeAdjudicationEvent> mEvent = new AtomicReference<>();

        @Subscribe
        public void onEvent(RealTimeAdjudicationEvent event) {
            // Only the latest event is kept.
            mEvent.set(event);
        }
    }

    /** A health claim for the procedure with a PDF receipt, moved on to the Review tab. */
    private static ClaimSubmissionActivity openReviewTab(String code, String name) throws Exception {
        ClaimSubmissionActivity activity = openReceiptTab(ClaimType.HEALTH,
                new HealthClaimFormInfo.Builder(LocalDate.now(), new ProcedureInfo(name, code, 30), 80f).build());
        deviceAnswers(Intent.ACTION_GET_CONTENT, "application/pdf");
        fragment(activity, SubmissionReceiptNotCOBFragment.class).getView()
                .findViewById(R.id.fragment_submission_receipt_not_cob_add_image_button).performClick();
        clickInDialog(activity, SOURCE_DIALOG, activity.getString(R.string.claimsubmission_receipt_selectpdf));
        answer(activity, Activity.RESULT_OK, new Intent().setData(writePdf("receipt.pdf")));
        // With the receipt in place, the check item moves the claim on to the Review tab.
        clickCheck(activity);
        waitFor(() -> isShowing(activity, SubmissionReviewFragment.class));
        return activity;
    }

    /** Accepts the acknowledgement that the check item opens and starts the submission it leads to. */
    private static ActivityController<ClaimSubmissionResultActivity> acceptAndSubmit(ClaimSubmissionActivity activity) throws Exception {
        // On Review, the check item starts the acknowledgement for a result instead of submitting
        // directly.
        clickCheck(activity);
        Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
        AcknowledgementActivity acknowledgement = Robolectric.buildActivity(AcknowledgementActivity.class, intent).setup().get();
        WebView body = acknowledgement.findViewById(R.id.activity_acknowledgement_body);
        // The body is loaded as HTML data and must contain the certification wording.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("I certify"));
        acknowledgement.findViewById(R.id.activity_acknowledgement_accept_button).performClick();
        // Handing back the acknowledgement's result code after accept is what makes the claim
        // activity start the submission next.
        answer(activity, shadowOf(acknowledgement).getResultCode(), null);
        intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // setup runs create, start and resume, so the submission is already under way when the
        // controller is returned.
        return Robolectric.buildActivity(ClaimSubmissionResultActivity.class, intent).setup();
    }

    @Test
    public void theReviewedClaimIsAcceptedSubmittedWithItsReceiptAndItsRealTimeResultShown() throws Exception {
        ClaimSubmissionActivity activity = openReviewTab("PHYSIO", "Physiotherapy");
        TextView summary = fragment(activity, SubmissionReviewFragment.class).getView()
                .findViewById(R.id.fragment_submission_review_message_text_view);
        // The review summary must name the procedure being claimed.
        assertTrue(summary.getText().toString(), summary.getText().toString().contains("Physiotherapy"));
        RealTimeResults results = new RealTimeResults();
        // The listener is registered before submitting so that the real-time event is not missed.
        AppManager.getAppComponent().getEventBus().register(results);

        ActivityController<ClaimSubmissionResultActivity> controller = acceptAndSubmit(activity);
        ClaimSubmissionResultActivity submit = controller.get();
        assertTrue(isShowing(submit, SubmittingStateFragment.class));
        // Back is ignored while the claim is submitting.
        submit.onBackPressed();
        assertFalse(submit.isFinishing());
        // The claim goes through while the screen still waits out its delay, which ends after the
        // member has left the app; coming back shows the result.
        for (int i = 0; i < 100; i++) {
            // Roughly a second of draining the looper, with short sleeps, lets the background
            // submission finish while the screen's delay is still running.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Pausing, saving state and stopping is what leaving the app does to the activity; the
        // five-second idle lets the delay run out while it is stopped.
        controller.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Coming back to the foreground is what brings up the completed state.
        controller.start().resume();
        waitFor(() -> isShowing(submit, CompletedStateFragment.class));
        waitFor(() -> results.mEvent.get() != null);
        TextView result = fragment(submit, CompletedStateFragment.class).getView()
                .findViewById(R.id.fragment_claim_completed_state_real_time_result_text_view);
        // The completed screen shows the same description that the bus event carried.
        assertEquals(results.mEvent.get().getDescription(), result.getText().toString());

        AtomicReference<List<ClaimListInner>> history = new AtomicReference<>();
        // The claim id from the event is looked up through the API to check what was stored: the
        // procedure name and the 80 submitted.
        AppManager.getAppComponent().getApiManager().claimsClaimId(results.mEvent.get().getClaimId())
                .subscribe(response -> history.set(response.getData()));
        waitFor(() -> history.get() != null);
        assertEquals("Physiotherapy", history.get().get(0).getProcedureName());
        assertEquals(80f, history.get().get(0).getSubmittedTotal(), 0.001);

        fragment(submit, CompletedStateFragment.class).getView()
                .findViewById(R.id.fragment_claim_completed_state_close_image_view).performClick();
        assertTrue(submit.isFinishing());
        answer(activity, shadowOf(submit).getResultCode(), shadowOf(submit).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClaimThatNeedsADoctorReferralTakesADocumentPerProcedureAndThenCompletes() throws Exception {
        // The ORTHO procedure leads the submission to a referral step instead of straight to the
        // result.
        ClaimSubmissionResultActivity submit = acceptAndSubmit(openReviewTab("ORTHO", "Custom-made orthotics")).get();
        waitFor(() -> isShowing(submit, ClaimSubmissionDoctorReferralDocumentFragment.class));
        View root = fragment(submit, ClaimSubmissionDoctorReferralDocumentFragment.class).getView();
        View submitButton = root.findViewById(R.id.fragment_claim_submission_doctor_referral_document_submit_button);
        RecyclerView rows = root.findViewById(R.id.fragment_claim_submission_doctor_referral_document_recycler_view);
        // Measured and laid out so the first row's view holder exists.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Custom-made orthotics", ((TextView) row.findViewById(
                R.id.claim_submission_doctor_referral_document_recycler_view_procedure)).getText().toString());
        // Submit stays off while the procedure row has no document.
        assertFalse(submitButton.isEnabled());

        // The row's action button opens the same photo-or-PDF dialog as the Receipt tab.
        row.findViewById(R.id.list_item_claim_receipt_action_button).performClick();
        clickInDialog(submit, SOURCE_DIALOG, submit.getString(R.string.claimsubmission_receipt_selectpdf));
        answer(submit, Activity.RESULT_OK, new Intent().setData(writePdf("referral.pdf")));
        // One PDF for the single procedure is enough to enable submit, and submitting then
        // completes the claim.
        assertTrue(submitButton.isEnabled());
        submitButton.performClick();
        waitFor(() -> isShowing(submit, CompletedStateFragment.class));
    }

    @Test
    public void aRefusedClaimClosesTheSubmissionAndTheReviewTabShowsTheReason() throws Exception {
        ClaimSubmissionActivity activity = openReviewTab("NOPE", "Unknown service");
        ClaimSubmissionResultActivity submit = acceptAndSubmit(activity).get();
        // The refused claim finishes the result activity without any user action, and its result
        // carries CloseAction.ERROR.
        waitFor(submit::isFinishing);
        Intent result = shadowOf(submit).getResultIntent();
        assertEquals(ClaimSubmissionResultActivity.CloseAction.ERROR,
                result.getSerializableExtra(ClaimSubmissionResultActivity.INTENT_KEY_RESULT_ACTION));

        // Given that result, the claim activity stays open and the Review tab shows the refusal
        // message in its snack frame.
        answer(activity, shadowOf(submit).getResultCode(), result);
        assertFalse(activity.isFinishing());
        TextView message = fragment(activity, SubmissionReviewFragment.class).getView()
                .findViewById(R.id.view_snack_load_frame_layout_message_text_view);
        assertEquals(activity.getString(R.string.claimsubmission_response_procedurenotallowedforsubmission),
                message.getText().toString());
    }
}
