/*
 * Represents the date range a history filter covers, as joda LocalDate values. One constructor
 * takes explicit start and end dates and tags the range SPECIFIC. The other takes a preset span
 * and computes both dates from the current date at construction. The dates then stay fixed, so a
 * preset instance kept for several days does not move forward.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.common.utils.ExceptionUtils;
import ca.galravik.mobileclaims.common.utils.Validate;

import org.joda.time.LocalDate;

public class ClaimHistoryPeriodInfo {

    private final ClaimHistoryFilterPeriodType mClaimHistoryFilterPeriodType;

    @NonNull
    private final LocalDate mStartLocalDate;

    @NonNull
    private final LocalDate mEndLocalDate;

    /**
     * Stores the dates without checking their order; FilterBuilder's date constructor checks that
     * start is not after end before it calls this.
     */
    public ClaimHistoryPeriodInfo(@NonNull final LocalDate startLocalDate,
                                  @NonNull final LocalDate endLocalDate) {
        Validate.notNull(startLocalDate, endLocalDate);

        mStartLocalDate = startLocalDate;
        mEndLocalDate = endLocalDate;
        mClaimHistoryFilterPeriodType = ClaimHistoryFilterPeriodType.SPECIFIC;

    }

    /**
     * End is today and start is today minus the preset span. joda clamps the day of month when
     * subtracting months, so three months back from the 31st of a month lands on the last day of a
     * shorter month.
     */
    public ClaimHistoryPeriodInfo(@NonNull final ClaimHistoryFilterPeriodType claimHistoryFilterPeriodType) {
        Validate.notNull(claimHistoryFilterPeriodType);

        mClaimHistoryFilterPeriodType = claimHistoryFilterPeriodType;

        switch (claimHistoryFilterPeriodType) {
            case LAST_SIXTY_DAY:
                mStartLocalDate = new LocalDate().minusDays(60);
                break;
            case LAST_TWELVE_MONTH:
                mStartLocalDate = new LocalDate().minusMonths(12);
                break;
            case LAST_TWENTY_FOUR_MONTH:
                mStartLocalDate = new LocalDate().minusMonths(24);
                break;
            case LAST_THREE_MONTH:
                mStartLocalDate = new LocalDate().minusMonths(3);
                break;
            // SPECIFIC is the only constant without its own case, so passing it lands here. If the
            // ExceptionUtils call returns, the thirty-day dates are stored while the type field
            // keeps SPECIFIC.
            default:
                // unexpected types fall through to the thirty day period
                ExceptionUtils.throwExceptionDebugDefaultCase(claimHistoryFilterPeriodType);
            case LAST_THIRTY_DAY:
                mStartLocalDate = new LocalDate().minusDays(30);
                break;
        }

        // Evaluated after the switch with its own new LocalDate(), which uses the default time
        // zone, the same as each start computation.
        mEndLocalDate = new LocalDate();
    }

    public ClaimHistoryFilterPeriodType getClaimHistoryFilterPeriodType() {
        return mClaimHistoryFilterPeriodType;
    }

    @NonNull
    public LocalDate getStartLocalDate() {
        return mStartLocalDate;
    }

    @NonNull
    public LocalDate getEndLocalDate() {
        return mEndLocalDate;
    }
}
