/*
 * Wraps ClaimFormInfo as an Android Parcelable, used directly through the CREATOR and nested
 * inside the ArgData wrapper through the static write and read. Each instance is written once per
 * identity map as a handle followed by whatever ClaimFormInfoConverter writes; later references
 * write only the handle.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimFormInfo$$Parcelable implements Parcelable, ParcelWrapper<ClaimFormInfo> {

    public static final Parcelable.Creator<ClaimFormInfo$$Parcelable> CREATOR = new Creator<ClaimFormInfo$$Parcelable>() {
        public ClaimFormInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new ClaimFormInfo$$Parcelable(ClaimFormInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ClaimFormInfo$$Parcelable[] newArray(int size) {
            return new ClaimFormInfo$$Parcelable[size];
        }
    };
    private ClaimFormInfo claimFormInfo$$2;

    public ClaimFormInfo$$Parcelable(ClaimFormInfo claimFormInfo) {
        claimFormInfo$$2 = claimFormInfo;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(claimFormInfo$$2, parcel, flags, new IdentityCollection());
    }

    public static void write(ClaimFormInfo claimFormInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written with this identity map, so
        // repeating its handle lets read return the same object.
        int key = identityMap.getKey(claimFormInfo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(claimFormInfo));
        new ClaimFormInfo.ClaimFormInfoConverter().toParcel(claimFormInfo, parcel);
    }

    public ClaimFormInfo getParcel() {
        return claimFormInfo$$2;
    }

    public static ClaimFormInfo read(Parcel parcel, IdentityCollection identityMap) {
        int parcelHandle = parcel.readInt();
        if (!identityMap.containsKey(parcelHandle)) {
            // No slot is reserved here, unlike the ArgData reader; the converter's result is
            // stored under the handle only after it has been fully read.
            ClaimFormInfo claimFormInfo = new ClaimFormInfo.ClaimFormInfoConverter().fromParcel(parcel);
            identityMap.put(parcelHandle, claimFormInfo);
            return claimFormInfo;
        } else if (!identityMap.isReserved(parcelHandle)) {
            return (ClaimFormInfo) identityMap.get(parcelHandle);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }
}
