/*
 * Plain constants with no fields or methods; only their identity tells pages apart.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base;

/**
 * What a FilteredPagerFragment lists: claims, predeterminations, HCSA claims or wellness claims.
 */
public enum FilteredPagerType {
    CLAIM,
    PREDETERMINATION,
    HCSA,
    WELLNESS
}
