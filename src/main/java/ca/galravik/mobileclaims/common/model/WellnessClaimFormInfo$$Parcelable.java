/*
 * Lets a WellnessClaimFormInfo travel in an Android Parcel through the Parceler library. write()
 * records each instance once under an integer identity and writes only that identity when the
 * instance is seen again. read() uses the identity to return the instance it has already built.
 * CREATOR is the entry point Android uses to rebuild the wrapper, and getParcel hands back the
 * claim info.
 */
package ca.galravik.mobileclaims.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDate;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WellnessClaimFormInfo$$Parcelable
    implements Parcelable, ParcelWrapper<WellnessClaimFormInfo> {


  private WellnessClaimFormInfo wellnessClaimFormInfo;

  public WellnessClaimFormInfo$$Parcelable(WellnessClaimFormInfo wellnessClaimFormInfo$$0) {
    wellnessClaimFormInfo = wellnessClaimFormInfo$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(wellnessClaimFormInfo, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(WellnessClaimFormInfo wellnessClaimFormInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // A result of -1 means the instance has not been written yet in this parcel.
    int identity$$1 = identityCollection$$0.getKey(wellnessClaimFormInfo$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      identity$$1 = identityCollection$$0.put(wellnessClaimFormInfo$$1);
      parcel$$1.writeInt(identity$$1);
      // The fields are written in this exact order, and read() must consume them in the same order
      // and with the same types.
      parcel$$1.writeSerializable(wellnessClaimFormInfo$$1.getServiceDate());
      parcel$$1.writeFloat(wellnessClaimFormInfo$$1.getFirstPayorAmount());
      // The boolean is stored as 1 or 0, and read() treats only 1 as true.
      parcel$$1.writeInt(wellnessClaimFormInfo$$1.isCobClaim() ? 1 : 0);
      parcel$$1.writeSerializable(wellnessClaimFormInfo$$1.getProcedureInfo());
      parcel$$1.writeSerializable(wellnessClaimFormInfo$$1.getPurchaseDate());
      parcel$$1.writeFloat(wellnessClaimFormInfo$$1.getPurchaseAmount());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public WellnessClaimFormInfo getParcel() {
    return wellnessClaimFormInfo;
  }

  public static final Creator<WellnessClaimFormInfo$$Parcelable> CREATOR = new Creator<WellnessClaimFormInfo$$Parcelable>() {
    @Override
    public WellnessClaimFormInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new WellnessClaimFormInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public WellnessClaimFormInfo$$Parcelable[] newArray(int size) {
      return new WellnessClaimFormInfo$$Parcelable[size];
    }
  };

  public static WellnessClaimFormInfo read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$2 = parcel$$3.readInt();
    // A known identity that is still reserved is an object whose construction has not finished, so
    // returning it would form a loop.
    if (identityCollection$$1.containsKey(identity$$2)) {
      if (identityCollection$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (WellnessClaimFormInfo) identityCollection$$1.get(identity$$2);
    }
    // The slot is reserved before the fields are read, so a nested reference back to this object
    // is detected as a loop.
    int realIdentity$$0 = identityCollection$$1.reserve();
    LocalDate serviceDate$$13 = (LocalDate) parcel$$3.readSerializable();
    float firstPayorAmount$$4 = parcel$$3.readFloat();
    boolean cobClaim$$4 = parcel$$3.readInt() == 1;
    ProcedureInfo procedureInfo$$1 = (ProcedureInfo) parcel$$3.readSerializable();
    LocalDate purchaseDate = (LocalDate) parcel$$3.readSerializable();
    float purchaseAmount = parcel$$3.readFloat();
    WellnessClaimFormInfo wellnessClaimFormInfo$$2 = new WellnessClaimFormInfo(serviceDate$$13, firstPayorAmount$$4, cobClaim$$4, procedureInfo$$1, purchaseDate, purchaseAmount);
    // The instance is stored under both the reserved slot and the identity read from the parcel,
    // so later references by either key resolve to it.
    identityCollection$$1.put(realIdentity$$0, wellnessClaimFormInfo$$2);
    identityCollection$$1.put(identity$$2, wellnessClaimFormInfo$$2);
    return wellnessClaimFormInfo$$2;
  }
}
