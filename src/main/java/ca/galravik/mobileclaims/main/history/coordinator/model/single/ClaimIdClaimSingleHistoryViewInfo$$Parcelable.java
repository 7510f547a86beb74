/*
 * Wraps a ClaimIdClaimSingleHistoryViewInfo so it can pass through an Android Parcel.
 * writeToParcel calls the static write with a fresh IdentityCollection, and CREATOR calls the
 * static read with another, so identity keys are local to one operation. Each new object adds two
 * ints to the parcel, its identity key and then its claim id, and read must consume them in that
 * same order. A repeated object adds only its key.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ClaimIdClaimSingleHistoryViewInfo$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo>
{

  private ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo claimIdClaimSingleHistoryViewInfo$$0;

  /**
   * Android uses this public static CREATOR to rebuild the wrapper from a parcel, and newArray
   * returns an array of nulls of the requested size.
   */
  public final static android.os.Parcelable.Creator<ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo$$Parcelable>() {


    @Override
    public ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo$$Parcelable[] newArray(int size) {
      return new ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo$$Parcelable[size];
    }

  }
  ;

  public ClaimIdClaimSingleHistoryViewInfo$$Parcelable(ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo claimIdClaimSingleHistoryViewInfo$$2) {
    claimIdClaimSingleHistoryViewInfo$$0 = claimIdClaimSingleHistoryViewInfo$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(claimIdClaimSingleHistoryViewInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Example: writing the same instance twice with one collection emits key, claim id, then the key
   * again, because getKey no longer returns -1 the second time.
   */
  public static void write(ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo claimIdClaimSingleHistoryViewInfo$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(claimIdClaimSingleHistoryViewInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(claimIdClaimSingleHistoryViewInfo$$1));
      // This is written only on first sighting, right after the key, because the claim id is final
      // and must be read before the constructor can run.
      parcel$$1.writeInt(claimIdClaimSingleHistoryViewInfo$$1.getClaimId());
    }
  }

  @Override
  public ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo getParcel() {
    return claimIdClaimSingleHistoryViewInfo$$0;
  }

  /**
   * Rebuilds through the one-argument constructor, so the claim id is read before the object
   * exists. The slot reserved first marks the object as in progress while that happens.
   */
  public static ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // Reaching a reserved identity means a reference back to an object whose constructor has not
      // yet returned, which cannot be resolved.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo) identityMap$$1.get(identity$$1));
    }
    int key$$4 = identityMap$$1.reserve();
    int mClaimId$$0 = parcel$$2.readInt();
    ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo claimIdClaimSingleHistoryViewInfo$$4 = new ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo(mClaimId$$0);
    identityMap$$1.put(key$$4, claimIdClaimSingleHistoryViewInfo$$4);
    identityMap$$1.put(identity$$1, claimIdClaimSingleHistoryViewInfo$$4);
    return claimIdClaimSingleHistoryViewInfo$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
