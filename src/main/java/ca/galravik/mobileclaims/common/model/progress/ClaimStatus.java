/*
 * Maps each claim status to its ProgressStatus int code and back; fromRequestId scans values() for
 * the constant whose getIntValue equals the given code.
 */
package ca.galravik.mobileclaims.common.model.progress;

import android.support.annotation.NonNull;

public enum ClaimStatus implements ProgressStatus {
    IN_REVIEW(ProgressStatus.IN_REVIEW),
    APPROVED(ProgressStatus.APPROVED),
    REJECTED(ProgressStatus.REJECTED);

    private final @Type int mRequestId;

    ClaimStatus(@Type final int requestId) {
        mRequestId = requestId;
    }

    public static @NonNull ClaimStatus fromRequestId(@Type final int claimStatusRequestId) {
        for (final ClaimStatus claimStatus : ClaimStatus.values()) {
            if (claimStatus.getIntValue() == claimStatusRequestId) {
                return claimStatus;
            }
        }
        // Any code no constant carries, such as 0, ends here with an unchecked RuntimeException,
        // so the @NonNull return never yields null.
        throw new RuntimeException("Not implemented.");
    }

    @Override
    public @Type int getIntValue() {
        return mRequestId;
    }
}
