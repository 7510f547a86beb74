/*
 * Turns MyBenefitPageFragment.ArgumentData into an Android Parcel and back for the Parceler
 * library, so the fragment's arguments Bundle can carry it. The static write and read methods
 * share an IdentityCollection that gives each instance an integer id. The first time an instance
 * is seen, its id is written and then its claim type as the enum constant's name. A repeat of the
 * same instance writes only the id. read consumes values in that same order, so the two methods
 * must stay in step field for field.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.os.Parcel;
import android.os.Parcelable;

import ca.galravik.mobileclaims.common.model.ClaimType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MyBenefitPageFragment$ArgumentData$$Parcelable
    implements Parcelable, ParcelWrapper<MyBenefitPageFragment.ArgumentData>
{

  /**
   * The wrapped instance; it is set by the constructor and returned unchanged by getParcel.
   */
  private MyBenefitPageFragment.ArgumentData argumentData$$0;

  public static final Creator<MyBenefitPageFragment$ArgumentData$$Parcelable> CREATOR =  new Creator<MyBenefitPageFragment$ArgumentData$$Parcelable>() {
    @Override
    public MyBenefitPageFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Each top-level read starts with a fresh IdentityCollection, so ids only have meaning
      // within a single parcel.
      return new MyBenefitPageFragment$ArgumentData$$Parcelable(read(parcel$$0, new IdentityCollection()) );
    }

    @Override
    public MyBenefitPageFragment$ArgumentData$$Parcelable[] newArray(int size) {
      return new MyBenefitPageFragment$ArgumentData$$Parcelable[size];
    }
  };

  public MyBenefitPageFragment$ArgumentData$$Parcelable(MyBenefitPageFragment.ArgumentData argumentData$$2) {
    argumentData$$0 = argumentData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(argumentData$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(MyBenefitPageFragment.ArgumentData argumentData$$3, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$2) {
    // getKey gives -1 for an instance not yet recorded in this write pass; any other value means
    // it was already written and only its id is needed.
    int identity$$4 = identityMap$$2.getKey(argumentData$$3);
    if (identity$$4 != -1) {
      parcel$$2.writeInt(identity$$4);
    } else {
      int identity$$5 = identityMap$$2.put(argumentData$$3);
      ClaimType claimType$$1;
      parcel$$2.writeInt(identity$$5);
      claimType$$1 = argumentData$$3.getClaimType();
      // A null claim type is written as a null string, which read turns back into null. A non-null
      // one is stored by name, so Enum.valueOf in read throws IllegalArgumentException if that
      // name is no longer a ClaimType constant.
      parcel$$2.writeString(claimType$$1 == null ? null : claimType$$1.name());
    }
  }

  @Override
  public MyBenefitPageFragment.ArgumentData getParcel() {
    return argumentData$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static MyBenefitPageFragment.ArgumentData read(Parcel parcel$$3, IdentityCollection identityMap$$3) {
    // The id comes first, matching the order used in write.
    int identity$$6 = parcel$$3.readInt();
    if (identityMap$$3.containsKey(identity$$6)) {
      // A reserved id belongs to an instance whose construction has not finished, so meeting it
      // again means the object graph refers back to itself.
      if (identityMap$$3.isReserved(identity$$6)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MyBenefitPageFragment.ArgumentData) identityMap$$3.get(identity$$6);
    } else {
      // The slot is reserved before the constructor runs, so a nested reference to this same
      // instance is caught by the isReserved check above.
      int key$$3 = identityMap$$3.reserve();
      String string$$1;
      ClaimType claimType$$2;
      string$$1 = parcel$$3.readString();
      claimType$$2 = (string$$1 == null ? (ClaimType) null : (ClaimType) Enum.valueOf(ClaimType.class, string$$1));
      MyBenefitPageFragment.ArgumentData argumentData$$5 = new MyBenefitPageFragment.ArgumentData(claimType$$2);

      identityMap$$3.put(key$$3, argumentData$$5);
      // Storing under the parcel's id as well lets later repeats of that id return this same
      // object instead of building a new one.
      identityMap$$3.put(identity$$6, argumentData$$5);
      return argumentData$$5;
    }
  }
}
