/*
 * Writes an AddAnotherClaimActivity.ArgData into an Android Parcel and rebuilds it from one, so it
 * can travel as an intent extra. write and read use the same field order: an identity int, and
 * then, only the first time an object is seen, its ClaimFormInfo and the claim type's enum name.
 * One IdentityCollection is shared across a whole write or read and maps objects to ints. An
 * object met again is written as its int alone and read back as the same instance.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.addservice.view;

import android.os.Parcel;
import android.os.Parcelable;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo$$Parcelable;
import ca.galravik.mobileclaims.common.model.ClaimType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddAnotherClaimActivity$ArgData$$Parcelable implements Parcelable, ParcelWrapper<AddAnotherClaimActivity.ArgData> {

  private AddAnotherClaimActivity.ArgData argData$$3;

  public AddAnotherClaimActivity$ArgData$$Parcelable(AddAnotherClaimActivity.ArgData argData$$2) {
    argData$$3 = argData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags$$0) {
    write(argData$$3, parcel$$0, flags$$0, new IdentityCollection());
  }

  public static void write(AddAnotherClaimActivity.ArgData argData$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityCollection$$0) {
    // getKey returns -1 for an object not yet recorded; any other value means the object was
    // already written into this parcel, so only its key is written.
    int identity$$0 = identityCollection$$0.getKey(argData$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(argData$$1));
      ClaimFormInfo$$Parcelable.write(argData$$1.getClaimFormInfo(), parcel$$1, flags$$1, identityCollection$$0);
      // The enum is stored by its name, with null written when there is no claim type; read turns
      // the name back into the enum with Enum.valueOf.
      parcel$$1.writeString(argData$$1.getClaimType() == null ? null : argData$$1.getClaimType().name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AddAnotherClaimActivity.ArgData getParcel() {
    return argData$$3;
  }

  public static AddAnotherClaimActivity.ArgData read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int id$$0 = parcel$$2.readInt();
    if (identityCollection$$1.containsKey(id$$0)) {
      // A reserved id belongs to an object that is still being built, so meeting it again means
      // that object reaches itself through its own fields.
      if (identityCollection$$1.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AddAnotherClaimActivity.ArgData) identityCollection$$1.get(id$$0);
    }
    // The slot is reserved before the nested ClaimFormInfo is read, so a reference that loops back
    // to this object is caught by the check above.
    int id$$1 = identityCollection$$1.reserve();
    ClaimFormInfo claimFormInfo$$0 = ClaimFormInfo$$Parcelable.read(parcel$$2, identityCollection$$1);
    String name$$0 = parcel$$2.readString();
    ClaimType claimType$$0 = name$$0 == null ? null : (ClaimType)Enum.valueOf(ClaimType.class, name$$0);
    AddAnotherClaimActivity.ArgData argData$$0 = new AddAnotherClaimActivity.ArgData(claimFormInfo$$0, claimType$$0);
    identityCollection$$1.put(id$$1, argData$$0);
    // The object is stored under both the reserved id and the id read from the parcel, so later
    // references by either id resolve to this same instance.
    identityCollection$$1.put(id$$0, argData$$0);
    return argData$$0;
  }

  public static final Parcelable.Creator<AddAnotherClaimActivity$ArgData$$Parcelable> CREATOR = new Parcelable.Creator<AddAnotherClaimActivity$ArgData$$Parcelable>() {
    @Override
    public AddAnotherClaimActivity$ArgData$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new AddAnotherClaimActivity$ArgData$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }
    @Override
    public AddAnotherClaimActivity$ArgData$$Parcelable[] newArray(int size) {
      return new AddAnotherClaimActivity$ArgData$$Parcelable[size];
    }
    };
}
