/*
 * Callbacks a claim submission result screen receives: submission failure with error info,
 * completion, a response whose doctor referrals to load, and a real-time adjudication description.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view;

import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.common.error.ErrorInfo;

import com.dalrirex.health.api.swagger.models.ClaimSubmissionResponse;

public interface ClaimSubmissionResultViewController extends ViewController {

    void onClaimSubmitFailed(ErrorInfo error);

    void onClaimSubmitCompleted();

    void onLoadDoctorRerferral(ClaimSubmissionResponse claimSubmissionResponse);

    void onRealTimeAdjudicationResult(String description);
}
