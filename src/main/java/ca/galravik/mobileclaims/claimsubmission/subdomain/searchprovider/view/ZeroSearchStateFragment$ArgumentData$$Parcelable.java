/*
 * Wraps a ZeroSearchStateFragment.ArgumentData so it can travel in an Android Parcel, storing only
 * its claim type. Both write and read go through an IdentityCollection. The first time an instance
 * is seen, its new key is written and then the claim type name. A later occurrence of the same
 * instance writes only the key, so read hands back the same object. CREATOR rebuilds a wrapper by
 * running read with a fresh collection, and getParcel returns the wrapped data.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import android.os.Parcel;
import android.os.Parcelable;

import ca.galravik.mobileclaims.common.model.ClaimType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ZeroSearchStateFragment$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<ZeroSearchStateFragment.ArgumentData> {

  private ZeroSearchStateFragment.ArgumentData argumentData$$0;

  public static final Parcelable.Creator<ZeroSearchStateFragment$ArgumentData$$Parcelable> CREATOR = new Parcelable.Creator<ZeroSearchStateFragment$ArgumentData$$Parcelable>() {
    public ZeroSearchStateFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new ZeroSearchStateFragment$ArgumentData$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    public ZeroSearchStateFragment$ArgumentData$$Parcelable[] newArray(int size) {
      return new ZeroSearchStateFragment$ArgumentData$$Parcelable[size];
    }
  };

  public ZeroSearchStateFragment$ArgumentData$$Parcelable(ZeroSearchStateFragment.ArgumentData argumentData$$2) {
    argumentData$$0 = argumentData$$2;
  }

  public void writeToParcel(Parcel parcel$$6, int flags) {
    write(argumentData$$0, parcel$$6, flags, new IdentityCollection());
  }

  public static void write(ZeroSearchStateFragment.ArgumentData argumentData$$3, Parcel parcel$$7, int flags$$1, IdentityCollection identityMap$$1) {
    // A result of -1 sends the instance down the full branch, which registers it and then writes
    // its fields.
    int key$$1 = identityMap$$1.getKey(argumentData$$3);
    if (key$$1 != -1) {
      parcel$$7.writeInt(key$$1);
    } else {
      parcel$$7.writeInt(identityMap$$1.put(argumentData$$3));
      ClaimType claimType$$0 = ((ZeroSearchStateFragment.ArgumentData)argumentData$$3).getClaimType();
      // The enum is stored by constant name, and null is written as a null string so that read can
      // restore null.
      parcel$$7.writeString(claimType$$0 == null ? null : claimType$$0.name());
    }
  }

  public int describeContents() {
    return 0;
  }

  public ZeroSearchStateFragment.ArgumentData getParcel() {
    return argumentData$$0;
  }

  public static ZeroSearchStateFragment.ArgumentData read(Parcel parcel$$8, IdentityCollection identityMap$$2) {
    ZeroSearchStateFragment.ArgumentData argumentData$$1 = null;
    int identity$$1 = parcel$$8.readInt();
    // A known identity is a back-reference to an instance already read. A reserved slot that is
    // still empty means the instance is being referenced while it is being built.
    if (identityMap$$2.containsKey(identity$$1)) {
      if (identityMap$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ZeroSearchStateFragment.ArgumentData) identityMap$$2.get(identity$$1);
    } else {
      // The slot is reserved before the fields are read, so a self-reference during construction
      // is caught by the isReserved check.
      int argumentData$$1$$reservation = identityMap$$2.reserve();
      String claimType$$1$$1 = parcel$$8.readString();
      // Enum.valueOf throws if the stored name matches no ClaimType constant.
      ClaimType claimType$$1 = claimType$$1$$1 == null ? null : (ClaimType) Enum.valueOf(ClaimType.class, claimType$$1$$1);
      argumentData$$1 = new ZeroSearchStateFragment.ArgumentData(claimType$$1);
      identityMap$$2.put(argumentData$$1$$reservation, argumentData$$1);
      // The instance is stored under both the reservation and the identity read from the parcel,
      // so later back-references resolve to it.
      identityMap$$2.put(identity$$1, argumentData$$1);
      return argumentData$$1;
    }
  }
}
