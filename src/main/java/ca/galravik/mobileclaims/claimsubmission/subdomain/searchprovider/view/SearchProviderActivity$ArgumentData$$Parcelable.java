/*
 * Converts SearchProviderActivity.ArgumentData to and from an Android Parcel using Parceler's
 * identity tracking. writeToParcel starts a fresh IdentityCollection. write then emits an identity
 * key, and emits the flow flag only the first time an instance is seen. CREATOR.createFromParcel
 * calls read, which reverses this and returns the already built instance when a key repeats. write
 * and read must handle the same fields in the same order.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchProviderActivity$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<SearchProviderActivity.ArgumentData> {

  private SearchProviderActivity.ArgumentData argumentData$$2;

  public SearchProviderActivity$ArgumentData$$Parcelable(SearchProviderActivity.ArgumentData argumentData$$2) {
    this.argumentData$$2 = argumentData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(argumentData$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SearchProviderActivity.ArgumentData argumentData$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // getKey returns -1 for an instance not yet written; a seen instance is written as its key
    // alone, so shared references come back as one object.
    int identity$$0 = identityCollection$$0.getKey(argumentData$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    identity$$0 = identityCollection$$0.put(argumentData$$1);
    parcel$$1.writeInt(identity$$0);
    // The boolean travels as an int: 1 for true, 0 for false.
    parcel$$1.writeInt(argumentData$$1.isClaimSubmissionFlow() ? 1 : 0);
  }

  @Override
  public SearchProviderActivity.ArgumentData getParcel() {
    return argumentData$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SearchProviderActivity$ArgumentData$$Parcelable> CREATOR = new Creator<SearchProviderActivity$ArgumentData$$Parcelable>() {
    @Override
    public SearchProviderActivity$ArgumentData$$Parcelable createFromParcel(Parcel p$$0) {
      return new SearchProviderActivity$ArgumentData$$Parcelable(read(p$$0, new IdentityCollection()));
    }

    @Override
    public SearchProviderActivity$ArgumentData$$Parcelable[] newArray(int size) {
      return new SearchProviderActivity$ArgumentData$$Parcelable[size];
    }
  };

  public static SearchProviderActivity.ArgumentData read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key that is not yet filled belongs to an object still being built, so a
      // reference back to it cannot be resolved.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SearchProviderActivity.ArgumentData) identityCollection$$1.get(identity$$1);
    }

    // The slot is reserved before construction so that a nested reference to this object during
    // construction is caught at the check above.
    int reservation$$0 = identityCollection$$1.reserve();
    // Only the value 1 reads as true; any other int gives false.
    boolean isClaimSubmissionFlow$$0 = parcel$$2.readInt() == 1;
    SearchProviderActivity.ArgumentData argumentData$$0 = new SearchProviderActivity.ArgumentData(isClaimSubmissionFlow$$0);
    identityCollection$$1.put(reservation$$0, argumentData$$0);

    // The instance is also stored under the key read from the parcel, so later occurrences of that
    // key in the same parcel resolve to it.
    identityCollection$$1.put(identity$$1, argumentData$$0);
    return argumentData$$0;
  }
}
