/*
 * Wraps an OkCancelDialogFragment.ArgumentData as an Android Parcelable so it can be stored in a
 * Bundle, writing and reading its five values in one fixed order. Each write or read pass starts a
 * fresh IdentityCollection, which maps instances to integer keys. Within that pass, an instance
 * already seen is written as its key alone and read back as the same object. The order in write
 * must match the order in read, or values land in the wrong fields.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OkCancelDialogFragment$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<OkCancelDialogFragment.ArgumentData> {

  private OkCancelDialogFragment.ArgumentData argumentData$$2;

  /**
   * Android uses this to rebuild the wrapper from a Parcel, and each rebuild gets its own identity
   * map.
   */
  public static final Parcelable.Creator<ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment$ArgumentData$$Parcelable> CREATOR = new Creator<ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment$ArgumentData$$Parcelable>() {
    @Override public ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment$ArgumentData$$Parcelable createFromParcel(
        Parcel parcel) {
      return new ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment$ArgumentData$$Parcelable(
          read(parcel, new IdentityCollection())
      );
    }

    @Override public ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment$ArgumentData$$Parcelable[] newArray(
        int size) {
      return new ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment$ArgumentData$$Parcelable[size];
    }
  };

  public OkCancelDialogFragment$ArgumentData$$Parcelable(OkCancelDialogFragment.ArgumentData argumentData$$3) {
    argumentData$$2 = argumentData$$3;
  }

  @Override public void writeToParcel(Parcel parcel$$2, int flags) {
    write(argumentData$$2, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first. Only for an instance not yet in the map does it then write the
   * dismissible flag as 1 or 0, followed by the title, message, OK label and cancel label.
   */
  public static void write(OkCancelDialogFragment.ArgumentData argumentData$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(argumentData$$1);
    if (identity$$0 != -1) {
       parcel$$0.writeInt(identity$$0);
    } else {
      identity$$0 = identityCollection$$0.put(argumentData$$1);
      parcel$$0.writeInt(identity$$0);
      parcel$$0.writeInt(argumentData$$1.isDismissible() ? 1 : 0);
      parcel$$0.writeString(argumentData$$1.getTitle());
      parcel$$0.writeString(argumentData$$1.getMessage());
      parcel$$0.writeString(argumentData$$1.getOkButtonName());
      parcel$$0.writeString(argumentData$$1.getCancelButtonName());
    }
  }

  @Override public OkCancelDialogFragment.ArgumentData getParcel() {
    return argumentData$$2;
  }

  /**
   * Mirrors write. It reads the key and returns the already rebuilt instance when the key is
   * known; otherwise it reads the five values in write's order and builds a new ArgumentData
   * through its constructor.
   */
  public static OkCancelDialogFragment.ArgumentData read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    OkCancelDialogFragment.ArgumentData argumentData$$0;
    int identity$$1 = parcel$$1.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key means that object is still being built further up this same read, so the
      // loop cannot be resolved.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      argumentData$$0 = (OkCancelDialogFragment.ArgumentData) identityCollection$$1.get(identity$$1);
    } else {
      // The slot is reserved before any field is read, so a nested reference back to this object
      // is caught by the check above.
      int reservation$$0 = identityCollection$$1.reserve();
      // Any value other than 1 reads as false, matching the 1 or 0 written by write.
      boolean dismissible$$0 = parcel$$1.readInt() == 1;
      java.lang.String title$$0 = parcel$$1.readString();
      java.lang.String message$$0 = parcel$$1.readString();
      java.lang.String okButtonName$$0 = parcel$$1.readString();
      java.lang.String cancelButtonName$$0 = parcel$$1.readString();
      OkCancelDialogFragment.ArgumentData argumentData$$2 = new OkCancelDialogFragment.ArgumentData(dismissible$$0, title$$0, message$$0, okButtonName$$0, cancelButtonName$$0);
      identityCollection$$1.put(reservation$$0, argumentData$$2);
      argumentData$$0 = argumentData$$2;
      // Registering under the key taken from the parcel lets later occurrences of that key resolve
      // to this same instance.
      identityCollection$$1.put(identity$$1, argumentData$$2);
    }
    return argumentData$$0;
  }

  @Override public int describeContents() {
    return 0;
  }
}
