/*
 * Contract the review presenter uses to push its summary text into the view. Each method takes a
 * string resource id and the values to fill into it. Single variants take one date; multiple
 * variants take a count and a date range.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.view;

import ca.galravik.mobileclaims.common.base.ViewController;

import org.joda.time.LocalDate;

public interface SubmissionReviewViewController extends ViewController {

    void formatSingleClaimMessage(int msgResId, String claimant, float totalAmount, LocalDate dateProvided);

    void formatMultipleClaimsMessage(int msgResId, int count, float totalAmount, LocalDate startDate, LocalDate endDate);

    void formatSingleWellnessClaimMessage(int msgResId, float totalAmount, LocalDate date);

    void formatMultipleWellnessClaimsMessage(int msgResId, int count, float totalAmount, LocalDate startDate, LocalDate endDate);

}
