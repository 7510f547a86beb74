/*
 * Builds typed history filter objects that all share one period. The period is fixed by whichever
 * constructor is used: explicit dates, a preset span, or an existing ClaimHistoryPeriodInfo. Every
 * build method passes that same instance to the filter it creates, so one builder can produce
 * several filters over an identical range. The claim-style build methods reject a null or empty
 * set by throwing InvalidFilterException before reaching the package-private filter constructors.
 * buildWeeklyIndemnity needs only the period.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.common.model.progress.PredeterminationStatus;

import java.util.Set;

import org.joda.time.LocalDate;

public class FilterBuilder {

    private final ClaimHistoryPeriodInfo mClaimHistoryPeriodInfo;

    /**
     * Rejects either date being null, then rejects a start after the end. Equal dates are
     * accepted, giving a one-day range.
     */
    public FilterBuilder(@NonNull LocalDate startLocalDate,
                         @NonNull LocalDate endLocalDate) {
        validateNotNull(startLocalDate);
        validateNotNull(endLocalDate);
        validateRange(startLocalDate, endLocalDate);
        mClaimHistoryPeriodInfo = new ClaimHistoryPeriodInfo(startLocalDate, endLocalDate);
    }

    /**
     * The preset's dates are computed here, when the builder is created, not when a build method
     * is later called.
     */
    public FilterBuilder(@NonNull ClaimHistoryFilterPeriodType claimHistoryFilterPeriodType) {
        validateNotNull(claimHistoryFilterPeriodType);
        mClaimHistoryPeriodInfo = new ClaimHistoryPeriodInfo(claimHistoryFilterPeriodType);
    }

    /**
     * Reuses the given instance as is, so filters built here share it with the caller.
     */
    public FilterBuilder(@NonNull ClaimHistoryPeriodInfo filterPeriod) {
        validateNotNull(filterPeriod);
        mClaimHistoryPeriodInfo = filterPeriod;
    }

    public ClaimFilterInfo buildClaim(@NonNull Set<ClaimType> claimTypeSet,
                                      @NonNull Set<String> claimantIdSet,
                                      @NonNull Set<ClaimStatus> statusTypeSet) {
        // The checks run in argument order and the first empty or null set throws. The message
        // does not say which set failed.
        validateNotEmpty(claimTypeSet);
        validateNotEmpty(claimantIdSet);
        validateNotEmpty(statusTypeSet);

        return new ClaimFilterInfo(claimTypeSet, claimantIdSet, statusTypeSet, mClaimHistoryPeriodInfo);
    }

    public HcsaClaimFilterInfo buildHcsaClaim(@NonNull Set<ClaimType> claimTypeSet,
                                              @NonNull Set<String> claimantIdSet,
                                              @NonNull Set<ClaimStatus> statusTypeSet) {
        // Same checks as buildClaim; only the resulting type differs, which reports HCSA.
        validateNotEmpty(claimTypeSet);
        validateNotEmpty(claimantIdSet);
        validateNotEmpty(statusTypeSet);

        return new HcsaClaimFilterInfo(claimTypeSet, claimantIdSet, statusTypeSet, mClaimHistoryPeriodInfo);
    }

    public WellnessClaimFilterInfo buildWellnessClaim(@NonNull Set<ClaimType> claimTypeSet,
                                                      @NonNull Set<String> claimantIdSet,
                                                      @NonNull Set<ClaimStatus> statusTypeSet) {
        validateNotEmpty(claimTypeSet);
        validateNotEmpty(claimantIdSet);
        validateNotEmpty(statusTypeSet);

        return new WellnessClaimFilterInfo(claimTypeSet, claimantIdSet, statusTypeSet, mClaimHistoryPeriodInfo);
    }

    public PredeterminationFilterInfo buildPredetermination(@NonNull Set<ClaimType> claimTypeSet,
                                                            @NonNull Set<String> claimantIdSet,
                                                            @NonNull Set<PredeterminationStatus> statusSet) {
        // The status set holds PredeterminationStatus values rather than ClaimStatus, but the
        // emptiness rule is the same.
        validateNotEmpty(claimTypeSet);
        validateNotEmpty(claimantIdSet);
        validateNotEmpty(statusSet);

        return new PredeterminationFilterInfo(claimTypeSet, claimantIdSet, statusSet, mClaimHistoryPeriodInfo);
    }

    /**
     * Takes no sets, so this method has no validation and cannot throw InvalidFilterException.
     */
    public WeeklyIndeminityFilterInfo buildWeeklyIndemnity() {
        return new WeeklyIndeminityFilterInfo(mClaimHistoryPeriodInfo);
    }

    private void validateNotEmpty(@NonNull final Set set) {
        // The null test still matters despite @NonNull, because that annotation is not enforced at
        // runtime.
        if (set == null || set.isEmpty()) {
            throw new InvalidFilterException("Should not be empty");
        }
    }

    private void validateNotNull(@NonNull final Object object) {
        if (object == null) {
            throw new InvalidFilterException("Non null value is required");
        }
    }

    private void validateRange(@NonNull LocalDate start, @NonNull LocalDate end) {
        // compareTo above zero means start falls after end. A start one day after the end throws;
        // the same day passes.
        if (start.compareTo(end) > 0) {
            throw new InvalidFilterException("Invalid range");
        }
    }

    /**
     * Unchecked, so callers of the constructors and build methods need not declare it.
     */
    public static class InvalidFilterException extends RuntimeException {
        public InvalidFilterException(@NonNull final String message) {
            super(message);
        }
    }

}
