package ca.galravik.mobileclaims.main.dashboard.view;

/**
 * Receives the claimant picked in the claimant dialog.
 */
public interface IClaimantSelection {
    /**
     * @param position the index of the claimant in the list the dialog showed
     */
    void selectClaimant(int position);
}
