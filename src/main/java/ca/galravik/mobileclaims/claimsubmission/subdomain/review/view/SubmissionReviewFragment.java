/*
 * Shows the claim review screen and handles what happens after the user submits. onCreateView
 * reads the current claim type from the shared claim submission manager and tints the background
 * with that type's color. The presenter fills in the summary text through the four format methods,
 * and visibility changes are passed on to it. onNavigateNext opens the submission result screen
 * with the stored claim type, so it depends on onCreateView having run first. onActivityResult
 * then either shows an error in the snack load layout or closes the host activity.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.presenter.SubmissionReviewPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionFragmentCallback;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.common.constant.ActivitiesRequestCode;

import org.joda.time.LocalDate;

public class SubmissionReviewFragment extends BasePresenterFragment<SubmissionReviewPresenter>
        implements SubmissionReviewViewController, ClaimSubmissionFragmentCallback {
    private static final String DATE_FORMAT = "yyyy-MM-dd";


    @BindView(R.id.fragment_submission_review_snack_loading_view)
    SnackLoadFrameLayout mSnackLoadFrameLayout;

    @BindView(R.id.fragment_submission_review_message_text_view)
    TextView mMessageTextView;

    private ClaimType mClaimType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_submission_review, container, false);
        // The claim type is cached at view creation because onNavigateNext passes it to the result
        // activity later. It stays null until this runs.
        mClaimType = AppManager.getAppComponent().getClaimSubmissionManager().getClaimType();
        ClaimTypeUIInfo claimTypeUIInfo = UIUtils.getClaimTypeUiInfo(mClaimType, getContext());
        view.setBackgroundColor(claimTypeUIInfo.getColor());
        return view;
    }

    @Override
    public SubmissionReviewPresenter createPresenter() {
        return AppManager.getAppComponent().getSubmissionReviewPresenter();
    }


    /**
     * This launches the result screen and returns false right away. The outcome of the submission
     * only arrives later, in onActivityResult.
     */
    @Override
    public boolean onNavigateNext() {
        // The request code must match the check in onActivityResult or the result is ignored.
        startActivityForResult(ClaimSubmissionResultActivity.createStartIntent(getContext(), mClaimType),
                ActivitiesRequestCode.SUBMIT_CLAIM_ACTIVITY);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK. Any other result code, such as a cancel, leaves the user
        // on this review screen with nothing changed.
        if (requestCode == ActivitiesRequestCode.SUBMIT_CLAIM_ACTIVITY &&
                resultCode == Activity.RESULT_OK) {
            ClaimSubmissionResultActivity.CloseAction resultAction =
                    (ClaimSubmissionResultActivity.CloseAction) data.getSerializableExtra("INTENT_KEY_RESULT_ACTION");
            // Only ERROR keeps this screen open. Any other action, including null when the extra
            // is missing, falls to the else branch and finishes the host activity.
            if (resultAction == ClaimSubmissionResultActivity.CloseAction.ERROR) {
                // R.string.error_unknown is used when the result carries no error string id.
                int stringRedId = data.getIntExtra("INTENT_KEY_RESULT_ERROR_ID", R.string.error_unknown);
                mSnackLoadFrameLayout.setLoadFailedMessage(stringRedId);
                mSnackLoadFrameLayout.showLoad(LoadState.FAILED);
            } else {
                getActivity().finish();
            }
        } else if (requestCode == ActivitiesRequestCode.ACKNOWLEDGEMENT_ACTIVITY &&
                resultCode == Activity.RESULT_OK) {
            // After the acknowledgement screen returns OK, submission restarts from the same step,
            // launching the result activity with SUBMIT_CLAIM_ACTIVITY.
            onNavigateNext();
        }
    }

    /**
     * This hint can arrive when no presenter is available. The null check skips forwarding in that
     * case instead of failing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SubmissionReviewPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onUserVisibleHintChanged(isVisibleToUser);
        }
    }

    /**
     * Each argument is bolded and passed to the string resource in order: claimant, formatted
     * total, date. The resource's placeholders must follow that same order, or the values land in
     * the wrong slots.
     */
    @Override
    public void formatSingleClaimMessage(int msgResId, String claimant,
                                         float totalAmount, LocalDate dateProvided) {
        CharSequence message = StringUtils.format(getContext(), msgResId,
                StringUtils.bold(claimant),
                StringUtils.bold(UIUtils.formatCurrencyDisplay(totalAmount)),
                StringUtils.bold(StringUtils.convertToDateString(dateProvided)));
        mMessageTextView.setText(message);
    }

    /**
     * The arguments go in as count, total, start date, end date. For example, 3 claims give a bold
     * "3" in the first placeholder.
     */
    @Override
    public void formatMultipleClaimsMessage(int msgResId, int count, float totalAmount, LocalDate startDate,
                                            LocalDate endDate) {
        CharSequence message = StringUtils.format(getContext(), msgResId,
                StringUtils.bold(Integer.toString(count)),
                StringUtils.bold(UIUtils.formatCurrencyDisplay(totalAmount)),
                StringUtils.bold(StringUtils.convertToDateString(startDate)),
                StringUtils.bold(StringUtils.convertToDateString(endDate)));
        mMessageTextView.setText(message);
    }

    /**
     * Same as the single-claim message but without a claimant: the resource gets only the
     * formatted total and then the date.
     */
    @Override
    public void formatSingleWellnessClaimMessage(int msgResId, float totalAmount, LocalDate date) {
        CharSequence message = StringUtils.format(getContext(), msgResId,
                StringUtils.bold(UIUtils.formatCurrencyDisplay(totalAmount)),
                StringUtils.bold(StringUtils.convertToDateString(date)));
        mMessageTextView.setText(message);
    }

    /**
     * The arguments match the multiple-claims variant: count, total, start date, end date. A
     * separate resource id keeps the wellness wording apart.
     */
    @Override
    public void formatMultipleWellnessClaimsMessage(int msgResId, int count, float totalAmount, LocalDate startDate,
                                                    LocalDate endDate) {
        CharSequence message = StringUtils.format(getContext(), msgResId,
                StringUtils.bold(Integer.toString(count)),
                StringUtils.bold(UIUtils.formatCurrencyDisplay(totalAmount)),
                StringUtils.bold(StringUtils.convertToDateString(startDate)),
                StringUtils.bold(StringUtils.convertToDateString(endDate)));
        mMessageTextView.setText(message);
    }

}
