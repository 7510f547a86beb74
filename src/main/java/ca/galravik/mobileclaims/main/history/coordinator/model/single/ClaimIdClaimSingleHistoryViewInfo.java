/*
 * A single-claim history view state that carries one claim id. Parceler builds it through the
 * annotated constructor, passing the id read from the parcel.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class ClaimIdClaimSingleHistoryViewInfo extends ClaimSingleHistoryViewInfo {

    private final int mClaimId;

    @ParcelConstructor
    public ClaimIdClaimSingleHistoryViewInfo(int claimId) {
        mClaimId = claimId;
    }

    public int getClaimId() {
        return mClaimId;
    }
}
