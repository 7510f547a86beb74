/*
 * A history view state with no fields that reports the all-claim mode, so only its type matters
 * when it is parcelled.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class AllClaimHistoryViewInfo extends HistoryViewInfo {

    @ParcelConstructor
    public AllClaimHistoryViewInfo() {

    }

    @Override
    public int getMode() {
        return Mode.ALL_CLAIM;
    }
}
