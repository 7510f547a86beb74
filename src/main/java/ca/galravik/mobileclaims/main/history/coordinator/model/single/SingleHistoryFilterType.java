/*
 * Lists the filter types a single-history view can have and ties each one to a HistoryFilterType
 * from the filter-setting model, fixed when the constant is created.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.HistoryFilterType;

public enum SingleHistoryFilterType {
    CLAIM(HistoryFilterType.CLAIMS),
    WEEKLY_INDEMNITY(HistoryFilterType.WEEKLY_INDEMNITY);

    private final HistoryFilterType mHistoryFilterType;

    SingleHistoryFilterType(HistoryFilterType historyFilterType) {
        mHistoryFilterType = historyFilterType;
    }

    public HistoryFilterType getHistoryFilterType() {
        return mHistoryFilterType;
    }

}
