/*
 * Base for single-item history view states that fixes the mode to SINGLE and leaves each subclass
 * to name its filter type.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import ca.galravik.mobileclaims.main.history.coordinator.model.HistoryViewInfo;

public abstract class SingleHistoryViewInfo extends HistoryViewInfo {

    public abstract SingleHistoryFilterType getFilterType();

    @Override
    public int getMode() {
        return Mode.SINGLE;
    }

}
