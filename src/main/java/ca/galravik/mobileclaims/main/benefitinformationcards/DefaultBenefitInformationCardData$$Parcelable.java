/*
 * Wraps a DefaultBenefitInformationCardData so it can cross Android Parcel boundaries. Writing
 * always sends an identity number first. For an object not yet seen in the current
 * IdentityCollection, it then sends the title, front path and back path as three strings. Reading
 * follows the same order and rebuilds the object through its three-argument constructor. The
 * shared IdentityCollection lets an object that appears twice in one write be sent once and
 * restored as the same instance.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DefaultBenefitInformationCardData$$Parcelable implements Parcelable, ParcelWrapper<ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData> {

  private ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData defaultBenefitInformationCardData$$6;

  /**
   * Android looks up this static CREATOR to rebuild the wrapper, and each read starts with a fresh
   * IdentityCollection.
   */
  public static final Parcelable.Creator<DefaultBenefitInformationCardData$$Parcelable> CREATOR
      = new Parcelable.Creator<DefaultBenefitInformationCardData$$Parcelable>() {

    @Override
    public ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new DefaultBenefitInformationCardData$$Parcelable(DefaultBenefitInformationCardData$$Parcelable.read(parcel$$2, new IdentityCollection()));

    }

    @Override
    public ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData$$Parcelable[] newArray(int size) {
      return new ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData$$Parcelable[size];
    }

  };

  public DefaultBenefitInformationCardData$$Parcelable(ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData defaultBenefitInformationCardData$$8) {
    this.defaultBenefitInformationCardData$$6 = defaultBenefitInformationCardData$$8;
  }

  @Override
  public void writeToParcel(Parcel parcel$$5, int flags) {
    write(defaultBenefitInformationCardData$$6, parcel$$5, flags, new IdentityCollection());
  }

  public static void write(ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData defaultBenefitInformationCardData$$9, android.os.Parcel parcel$$6, int flags$$1, org.parceler.IdentityCollection identityCollection$$5) {
    // A key other than -1 means this object was already written in this pass, so only its identity
    // number is written and the fields are not repeated.
    int identity$$6 = identityCollection$$5.getKey(defaultBenefitInformationCardData$$9);
    if (identity$$6 != -1) {
      parcel$$6.writeInt(identity$$6);
    } else {
      // put assigns the identity number written ahead of the fields; the three strings must keep
      // the order read expects: title, then front path, then back path.
      parcel$$6.writeInt(identityCollection$$5.put(defaultBenefitInformationCardData$$9));
      parcel$$6.writeString(defaultBenefitInformationCardData$$9.getTitle());
      parcel$$6.writeString(defaultBenefitInformationCardData$$9.getFrontImageFilePath());
      parcel$$6.writeString(defaultBenefitInformationCardData$$9.getBackImageFilePath());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData getParcel() {
    return defaultBenefitInformationCardData$$6;
  }

  public static ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData read(android.os.Parcel parcel$$8, org.parceler.IdentityCollection identityCollection$$7) {
    // The first int is always the identity number written by write, whether or not fields follow
    // it.
    int identity$$9 = parcel$$8.readInt();
    if (identityCollection$$7.containsKey(identity$$9)) {
      // A reserved key means this object is still being built further up the same read, so it
      // cannot be returned yet and reading stops with an exception.
      if (identityCollection$$7.isReserved(identity$$9)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData) identityCollection$$7.get(identity$$9);
    } else {
      // Reserving a slot before the fields are read marks this object as in progress for the loop
      // check above.
      int key$$1 = identityCollection$$7.reserve();
      java.lang.String string$$1 = parcel$$8.readString();
      java.lang.String string$$2 = parcel$$8.readString();
      java.lang.String string$$3 = parcel$$8.readString();
      ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData defaultBenefitInformationCardData$$0 = new ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData(string$$1, string$$2, string$$3);
      // The result is stored under both the reserved key and the parcel's identity number, so a
      // later reference to that identity returns this same instance.
      identityCollection$$7.put(key$$1, defaultBenefitInformationCardData$$0);
      identityCollection$$7.put(identity$$9, defaultBenefitInformationCardData$$0);
      return defaultBenefitInformationCardData$$0;
    }
  }

}
