/*
 * Lets an AllClaimHistoryViewInfo travel through an Android Parcel by wrapping it as a Parcelable.
 * writeToParcel hands the wrapped instance to the static write, and CREATOR.createFromParcel
 * rebuilds one through the static read. Each of these calls starts a fresh IdentityCollection, so
 * identity keys only match within one parcel operation. The parcel carries a single identity int
 * and no field values, so a new identity always comes back as a default-constructed instance.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class AllClaimHistoryViewInfo$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo>
{

  private ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo allClaimHistoryViewInfo$$0;

  /**
   * Android finds this public static field by the name CREATOR to unmarshal the wrapper, and every
   * createFromParcel call gets its own new IdentityCollection.
   */
  public final static Parcelable.Creator<ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo$$Parcelable> CREATOR = new Parcelable.Creator<ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo$$Parcelable>() {


    @Override
    public ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo$$Parcelable[] newArray(int size) {
      return new ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo$$Parcelable[size];
    }

  }
  ;

  /**
   * Holds the instance that writeToParcel serializes and getParcel returns.
   */
  public AllClaimHistoryViewInfo$$Parcelable(ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo allClaimHistoryViewInfo$$2) {
    allClaimHistoryViewInfo$$0 = allClaimHistoryViewInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(allClaimHistoryViewInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * An object the map already knows is written as its existing key, so a repeat reference costs
   * one int. On first sighting it is stored, and the key that put returns is written instead, so
   * exactly one int is written either way.
   */
  public static void write(ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo allClaimHistoryViewInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(allClaimHistoryViewInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(allClaimHistoryViewInfo$$1));
    }
  }

  @Override
  public ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo getParcel() {
    return allClaimHistoryViewInfo$$0;
  }

  /**
   * Mirrors write by reading the identity int. It returns the object already rebuilt for that
   * identity, or else reserves a slot, builds a new instance and records it under both the
   * reserved key and the read identity.
   */
  public static ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity means that object is still being built, so a reference to it at this
      // point is a cycle that cannot be satisfied.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo) identityMap$$1.get(identity$$1));
    }
    int key$$4 = identityMap$$1.reserve();
    ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo allClaimHistoryViewInfo$$4 = new ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo();
    identityMap$$1.put(key$$4, allClaimHistoryViewInfo$$4);
    identityMap$$1.put(identity$$1, allClaimHistoryViewInfo$$4);
    return allClaimHistoryViewInfo$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
