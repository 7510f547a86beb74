/*
 * Period choices for claim history: five spans counted back from today, plus SPECIFIC for
 * explicitly given dates.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

public enum ClaimHistoryFilterPeriodType {
    LAST_THREE_MONTH,
    LAST_TWELVE_MONTH,
    LAST_TWENTY_FOUR_MONTH,
    LAST_THIRTY_DAY,
    LAST_SIXTY_DAY,
    SPECIFIC;
}
