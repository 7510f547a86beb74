/*
 * Checked exception with a fixed message saying the claim cannot be submitted through the app.
 */
package ca.galravik.mobileclaims.claimsubmission.error;

public class CobClaimSumbissionNowAllowedException extends Exception {

    public CobClaimSumbissionNowAllowedException() {
        super("Cannot submit claim via app");
    }
}
