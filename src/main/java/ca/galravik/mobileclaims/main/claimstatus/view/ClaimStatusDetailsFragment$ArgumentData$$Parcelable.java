/*
 * Converts a ClaimStatusDetailsFragment.ArgumentData to and from an Android Parcel so it can be
 * carried in a Bundle, writing only its ClaimItem, as a Serializable. The write and read methods
 * share an IdentityCollection that maps each instance to an integer id. An instance already seen
 * is written as its id alone and read back as the same object. CREATOR is what Android calls to
 * rebuild the wrapper from a parcel, and it starts each read with a fresh identity map, as
 * writeToParcel does for writes.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrirex.health.api.swagger.models.ClaimItem;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimStatusDetailsFragment$ArgumentData$$Parcelable
    implements Parcelable, ParcelWrapper<ClaimStatusDetailsFragment.ArgumentData> {

  private ClaimStatusDetailsFragment.ArgumentData argumentData;

  public ClaimStatusDetailsFragment$ArgumentData$$Parcelable(ClaimStatusDetailsFragment.ArgumentData argumentData) {
    this.argumentData = argumentData;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    write(argumentData, out, flags, new IdentityCollection());
  }

  public static void write(ClaimStatusDetailsFragment.ArgumentData argumentData, Parcel out, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet in the map; for a known instance only its id is
    // written and the ClaimItem is skipped.
    int identity = identityMap.getKey(argumentData);
    if (identity != -1) {
      out.writeInt(identity);
    } else {
      // put records the instance and returns its new id, which is written first so read can
      // register the rebuilt object under the same id.
      out.writeInt(identityMap.put(argumentData));
      out.writeSerializable(argumentData.getClaimItem());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ClaimStatusDetailsFragment.ArgumentData getParcel() {
    return argumentData;
  }

  @SuppressWarnings("unchecked")
  public static ClaimStatusDetailsFragment.ArgumentData read(Parcel in, IdentityCollection identityMap) {
    int identity = in.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved id means this instance is still being built further up the same read, so
      // returning it would hand back an object that is not finished.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ClaimStatusDetailsFragment.ArgumentData) identityMap.get(identity);
    }
    // The id is reserved before the ClaimItem is read, which marks this instance as in progress
    // for the loop check above.
    int reservedId = identityMap.reserve();
    ClaimItem claimItem = (ClaimItem) in.readSerializable();
    ClaimStatusDetailsFragment.ArgumentData argumentData = new ClaimStatusDetailsFragment.ArgumentData(claimItem);
    identityMap.put(reservedId, argumentData);
    // Storing the object under the id read from the parcel lets later back-references to that id
    // resolve to this same object.
    identityMap.put(identity, argumentData);
    return argumentData;
  }

  @SuppressWarnings("UnusedDeclaration")
  public static final Creator<ClaimStatusDetailsFragment$ArgumentData$$Parcelable> CREATOR = new Creator<ClaimStatusDetailsFragment$ArgumentData$$Parcelable>() {
    @Override
    public ClaimStatusDetailsFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel) {
      return new ClaimStatusDetailsFragment$ArgumentData$$Parcelable(ClaimStatusDetailsFragment$ArgumentData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ClaimStatusDetailsFragment$ArgumentData$$Parcelable[] newArray(int size) {
      return new ClaimStatusDetailsFragment$ArgumentData$$Parcelable[size];
    }
  };
}
