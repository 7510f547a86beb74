/*
 * Moves a ClaimSingleHistoryViewInfo through an Android Parcel. writeToParcel delegates to the
 * static write and CREATOR to the static read, each with its own new IdentityCollection. Only an
 * identity int is stored, since the class declares no fields of its own, so an unseen identity is
 * read back as a fresh instance made with the no-argument constructor.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ClaimSingleHistoryViewInfo$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo>
{

  private ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo claimSingleHistoryViewInfo$$0;

  /**
   * Android finds this field by its exact name CREATOR when unparcelling, and createFromParcel
   * wraps whatever read returns.
   */
  public final static android.os.Parcelable.Creator<ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo$$Parcelable>() {


    @Override
    public ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo$$Parcelable[] newArray(int size) {
      return new ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo$$Parcelable[size];
    }

  }
  ;

  public ClaimSingleHistoryViewInfo$$Parcelable(ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo claimSingleHistoryViewInfo$$2) {
    claimSingleHistoryViewInfo$$0 = claimSingleHistoryViewInfo$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(claimSingleHistoryViewInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes one int per call: the stored key if getKey finds the instance, otherwise the new key
   * from put. For example, an instance first put under key 3 is written as 3 on every later call
   * with the same collection.
   */
  public static void write(ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo claimSingleHistoryViewInfo$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(claimSingleHistoryViewInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(claimSingleHistoryViewInfo$$1));
    }
  }

  @Override
  public ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo getParcel() {
    return claimSingleHistoryViewInfo$$0;
  }

  /**
   * Returns the cached instance for a known identity. Otherwise it reserves a key, builds a
   * default instance and registers it under both the reserved key and the identity read from the
   * parcel, so later references resolve to the same object.
   */
  public static ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo) identityMap$$1.get(identity$$1));
    }
    int key$$4 = identityMap$$1.reserve();
    ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo claimSingleHistoryViewInfo$$4 = new ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo();
    identityMap$$1.put(key$$4, claimSingleHistoryViewInfo$$4);
    identityMap$$1.put(identity$$1, claimSingleHistoryViewInfo$$4);
    return claimSingleHistoryViewInfo$$4;
  }

  /**
   * Zero tells Android the parcel holds no file descriptors or other special objects.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
