/*
 * Holds one complete history filter: its kind, claim types, claim statuses, claimants and a
 * from/to date pair. The constructor passes every argument to Validate.notNull before any field is
 * assigned. All fields are final. Getters return the stored references, so the caller's sets and
 * list are shared rather than copied.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.common.utils.Validate;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

public class ClaimHistoryFilterInfo {

    @NonNull
    private final HistoryFilterType mHistoryFilterType;

    @NonNull
    private final Set<ClaimType> mClaimTypeSet;

    @NonNull
    private final Set<ClaimStatus> mClaimStatusSet;

    @NonNull
    private final List<Claimant> mClaimantList;

    @NonNull
    private final LocalDate mFromLocalDate;

    @NonNull
    private final LocalDate mToLocalDate;

    /**
     * Private, so instances can only be created from code inside this class body, including its
     * nested class.
     */
    private ClaimHistoryFilterInfo(@NonNull final HistoryFilterType filterType,
                                   @NonNull final Set<ClaimType> claimTypeSet,
                                   @NonNull final Set<ClaimStatus> claimStatusSet,
                                   @NonNull final List<Claimant> claimantList,
                                   @NonNull final LocalDate fromLocalDate,
                                   @NonNull final LocalDate toLocalDate) {

        // All six checks run before the first assignment, so nothing is stored unless every
        // argument has passed Validate.notNull.
        Validate.notNull(filterType);
        Validate.notNull(claimTypeSet);
        Validate.notNull(claimStatusSet);
        Validate.notNull(claimantList);
        Validate.notNull(toLocalDate);
        Validate.notNull(fromLocalDate);

        mHistoryFilterType = filterType;
        // The sets and the list are stored as given, so changes the caller makes to them
        // afterwards are visible through the getters.
        mClaimTypeSet = claimTypeSet;
        mClaimStatusSet = claimStatusSet;
        mClaimantList = claimantList;
        mFromLocalDate = fromLocalDate;
        mToLocalDate = toLocalDate;
    }

    @NonNull
    public HistoryFilterType getFilterType() {
        return mHistoryFilterType;
    }

    @NonNull
    public Set<ClaimType> getClaimTypeSet() {
        return mClaimTypeSet;
    }

    @NonNull
    public Set<ClaimStatus> getClaimStatusSet() {
        return mClaimStatusSet;
    }

    @NonNull
    public LocalDate getFromLocalDate() {
        return mFromLocalDate;
    }

    @NonNull
    public List<Claimant> getClaimantList() {
        return mClaimantList;
    }

    //---------------------------------- exception ----------------------------------
    public static class IllegalParameterException extends Exception {

        /**
         * Extends Exception rather than RuntimeException, so any method that throws it must
         * declare it, and its callers must catch or declare it.
         */
        public IllegalParameterException(@NonNull final String detailMessage) {
            super(detailMessage);
        }
    }
}
