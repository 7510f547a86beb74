/*
 * A single-history view state for claims, where the final getFilterType fixes CLAIM for this class
 * and its subclasses.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ClaimSingleHistoryViewInfo extends SingleHistoryViewInfo {


    @Override
    public final SingleHistoryFilterType getFilterType() {
        return SingleHistoryFilterType.CLAIM;
    }
}
