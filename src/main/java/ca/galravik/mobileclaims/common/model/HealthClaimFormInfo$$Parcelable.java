/*
 * Turns a HealthClaimFormInfo into an Android Parcel and builds it back, as Parceler's
 * ParcelWrapper for that type. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read. Other wrappers can call those with a shared collection, so
 * an instance referenced twice is written once and comes back as the same object. read must
 * consume the fields in exactly the order that write emits them, because that order is the whole
 * wire format.
 */
package ca.galravik.mobileclaims.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDate;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 *
 * Generated code from Parceler - do not modify!
 *
 */
public class HealthClaimFormInfo$$Parcelable implements Parcelable, ParcelWrapper<HealthClaimFormInfo> {

  /**
   * The wrapped claim, which getParcel returns unchanged.
   */
  private HealthClaimFormInfo mHealthClaimFormInfo;

  public HealthClaimFormInfo$$Parcelable(HealthClaimFormInfo healthClaimFormInfo) {
    mHealthClaimFormInfo = healthClaimFormInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(mHealthClaimFormInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(HealthClaimFormInfo healthClaimFormInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A key other than -1 means this instance was already written into this parcel. Only its key
    // is emitted, and read resolves that key to the earlier object.
    int key = identityCollection.getKey(healthClaimFormInfo);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      // On first sight the new key goes out first, then nine fields. read mirrors this sequence
      // field for field, so adding, removing or reordering a line here requires the same change
      // there.
      parcel.writeInt(identityCollection.put(healthClaimFormInfo));
      parcel.writeSerializable(healthClaimFormInfo.getServiceDate());
      parcel.writeFloat(healthClaimFormInfo.getFirstPayorAmount());
      // Booleans travel as 1 or 0, and read treats any value other than 1 as false.
      parcel.writeInt(healthClaimFormInfo.isCobClaim() ? 1 : 0);
      parcel.writeSerializable(healthClaimFormInfo.getProcedureInfo());
      // getTotalAmount returns the procedure service amount, so on read this float reaches the
      // constructor's procedureServiceAmount parameter.
      parcel.writeFloat(healthClaimFormInfo.getTotalAmount());
      parcel.writeInt(healthClaimFormInfo.isInitialVisit() ? 1 : 0);
      parcel.writeInt(healthClaimFormInfo.getNumOfHospitalDay());
      parcel.writeInt(healthClaimFormInfo.isHospitalProcedure() ? 1 : 0);
      parcel.writeString(healthClaimFormInfo.getDuration());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public HealthClaimFormInfo getParcel() {
    return mHealthClaimFormInfo;
  }

  public static final Creator<HealthClaimFormInfo$$Parcelable> CREATOR = new Creator<HealthClaimFormInfo$$Parcelable>() {
    @Override
    public HealthClaimFormInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new HealthClaimFormInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public HealthClaimFormInfo$$Parcelable[] newArray(int size) {
      return new HealthClaimFormInfo$$Parcelable[size];
    }
  };

  public static HealthClaimFormInfo read(Parcel parcel, IdentityCollection identityCollection) {
    int key = parcel.readInt();
    // A known key points either to a finished object, which is returned as it is, or to a slot
    // reserved but not yet filled. The second case means a reference cycle, which
    // constructor-built objects cannot resolve.
    if (identityCollection.containsKey(key)) {
      if (identityCollection.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HealthClaimFormInfo) identityCollection.get(key);
    }
    // Reserving a slot before the fields are read marks this instance as under construction for
    // the check above.
    int tempKey = identityCollection.reserve();
    HealthClaimFormInfo healthClaimFormInfo;
      boolean mIsCobClaim;
      int mNumOfHospitalDay;
      String mDuration;
      float mFirstPayorAmount;
      float mProcedureServiceAmount;
      LocalDate mServiceDate;
      boolean mInitialVisit;
      ProcedureInfo mProcedureInfo;
      boolean mIsHospitalProcedure;

    mServiceDate = (LocalDate) parcel.readSerializable();
    mFirstPayorAmount = parcel.readFloat();
    mIsCobClaim = parcel.readInt() == 1;
    mProcedureInfo = (ProcedureInfo) parcel.readSerializable();
    mProcedureServiceAmount = parcel.readFloat();
    mInitialVisit = parcel.readInt() == 1;
    mNumOfHospitalDay = parcel.readInt();
    mIsHospitalProcedure = parcel.readInt() == 1;
    mDuration = parcel.readString();
    healthClaimFormInfo = new HealthClaimFormInfo(mServiceDate, mFirstPayorAmount, mIsCobClaim, mProcedureInfo, mProcedureServiceAmount, mInitialVisit, mNumOfHospitalDay, mIsHospitalProcedure, mDuration);
    // Both the reserved slot and the parcel's key now map to the built object, so later references
    // by either key resolve to it.
    identityCollection.put(tempKey, healthClaimFormInfo);
    identityCollection.put(key, healthClaimFormInfo);
    return healthClaimFormInfo;
  }

}
