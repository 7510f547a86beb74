/*
 * Callback through which a claim submission fragment handles moving to the next step.
 */
package ca.galravik.mobileclaims.claimsubmission.view;

public interface ClaimSubmissionFragmentCallback {

    boolean onNavigateNext();

}
