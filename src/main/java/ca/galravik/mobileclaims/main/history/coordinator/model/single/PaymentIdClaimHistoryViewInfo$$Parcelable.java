/*
 * Parcels a PaymentIdClaimHistoryViewInfo by wrapping it as an Android Parcelable. writeToParcel
 * and CREATOR route through the static write and read, each with a new IdentityCollection that
 * maps objects to int keys for that single operation. A first occurrence is written as its key
 * followed by the payment id. read consumes the two ints in that order before calling the
 * payment-id constructor.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class PaymentIdClaimHistoryViewInfo$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo>
{

  /**
   * The wrapped instance, set by the constructor and returned unchanged by getParcel.
   */
  private ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo paymentIdClaimHistoryViewInfo$$0;

  public final static android.os.Parcelable.Creator<ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo$$Parcelable>() {


    @Override
    public ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo$$Parcelable[] newArray(int size) {
      return new ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo$$Parcelable[size];
    }

  }
  ;

  public PaymentIdClaimHistoryViewInfo$$Parcelable(ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo paymentIdClaimHistoryViewInfo$$2) {
    paymentIdClaimHistoryViewInfo$$0 = paymentIdClaimHistoryViewInfo$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(paymentIdClaimHistoryViewInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * The payment id is written only in the branch where put assigns a new key. A repeated instance
   * therefore costs one int and is restored from the map instead of being rebuilt.
   */
  public static void write(ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo paymentIdClaimHistoryViewInfo$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(paymentIdClaimHistoryViewInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(paymentIdClaimHistoryViewInfo$$1));
      parcel$$1.writeInt(paymentIdClaimHistoryViewInfo$$1.getPaymentId());
    }
  }

  @Override
  public ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo getParcel() {
    return paymentIdClaimHistoryViewInfo$$0;
  }

  public static ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo) identityMap$$1.get(identity$$1));
    }
    // Reserving before reading the payment id marks this identity as under construction, so a
    // nested reference to it is caught by the isReserved check above.
    int key$$4 = identityMap$$1.reserve();
    int mPaymentId$$0 = parcel$$2.readInt();
    ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo paymentIdClaimHistoryViewInfo$$4 = new ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo(mPaymentId$$0);
    // Storing under the reserved key fills that slot. Storing under the read identity lets later
    // reads of the same identity return this object instead of a new one.
    identityMap$$1.put(key$$4, paymentIdClaimHistoryViewInfo$$4);
    identityMap$$1.put(identity$$1, paymentIdClaimHistoryViewInfo$$4);
    return paymentIdClaimHistoryViewInfo$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
