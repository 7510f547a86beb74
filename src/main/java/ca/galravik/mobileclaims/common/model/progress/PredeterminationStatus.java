/*
 * Approved and rejected predetermination statuses, each carrying its ProgressStatus code; unlike
 * ClaimStatus it has no IN_REVIEW constant and no reverse lookup.
 */
package ca.galravik.mobileclaims.common.model.progress;

public enum PredeterminationStatus implements ProgressStatus {
    APPROVED(ProgressStatus.APPROVED),
    REJECTED(ProgressStatus.REJECTED);

    private final @Type int mStatus;

    PredeterminationStatus(@Type final int status) {
        mStatus = status;
    }

    @Override
    public @Type int getIntValue() {
        return mStatus;
    }
}
