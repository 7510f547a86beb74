/*
 * A claim single-history view state that holds one payment id, which Parceler supplies through the
 * annotated constructor when rebuilding it. It inherits the CLAIM filter type.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class PaymentIdClaimHistoryViewInfo extends ClaimSingleHistoryViewInfo {

    private final int mPaymentId;

    @ParcelConstructor
    public PaymentIdClaimHistoryViewInfo(int paymentId) {
        mPaymentId = paymentId;
    }

    public int getPaymentId() {
        return mPaymentId;
    }
}
