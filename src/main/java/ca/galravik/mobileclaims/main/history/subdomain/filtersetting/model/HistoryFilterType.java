/*
 * Kinds of history filter; each filter class shown returns one fixed constant from getFilterType.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model;

public enum HistoryFilterType {
    CLAIMS, PREDETERMINATION, WEEKLY_INDEMNITY,
    HCSA,
    WELLNESS,
}
