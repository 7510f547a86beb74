/*
 * Wraps ClaimFormFragment.ArgData as an Android Parcelable so it can travel in a fragment's
 * argument Bundle. writeToParcel and the CREATOR each start a fresh IdentityCollection, then the
 * static write and read walk the object: an integer handle comes first, followed by the
 * ClaimFormInfo payload only the first time an instance is met. read must consume the parcel in
 * the same order write produced it, and it passes the same identity map on to
 * ClaimFormInfo$$Parcelable for the nested ClaimFormInfo.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimFormFragment$ArgData$$Parcelable implements Parcelable, ParcelWrapper<ClaimFormFragment.ArgData> {

    public static final Parcelable.Creator<ClaimFormFragment$ArgData$$Parcelable> CREATOR = new Creator<ClaimFormFragment$ArgData$$Parcelable>() {
        public ClaimFormFragment$ArgData$$Parcelable createFromParcel(Parcel parcel) {
            return new ClaimFormFragment$ArgData$$Parcelable(ClaimFormFragment$ArgData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ClaimFormFragment$ArgData$$Parcelable[] newArray(int size) {
            return new ClaimFormFragment$ArgData$$Parcelable[size];
        }
    };
    private ClaimFormFragment.ArgData argData$$2;

    public ClaimFormFragment$ArgData$$Parcelable(ClaimFormFragment.ArgData argData) {
        argData$$2 = argData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(argData$$2, parcel, flags, new IdentityCollection());
    }

    public static void write(ClaimFormFragment.ArgData argData, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written; any other value means it was already
        // written in this parcel, so only its handle is emitted.
        int key = identityMap.getKey(argData);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(argData));
        ClaimFormInfo$$Parcelable.write(argData.getClaimFormInfo(), parcel, flags, identityMap);
    }

    public ClaimFormFragment.ArgData getParcel() {
        return argData$$2;
    }

    public static ClaimFormFragment.ArgData read(Parcel parcel, IdentityCollection identityMap) {
        int parcelHandle = parcel.readInt();
        if (!identityMap.containsKey(parcelHandle)) {
            // The slot is reserved before the constructor argument is read because the ArgData
            // cannot exist until then; a nested reference back to this handle would find it
            // reserved and reach the exception below.
            int reservedHandle = identityMap.reserve();
            ClaimFormFragment.ArgData argData = new ClaimFormFragment.ArgData(ClaimFormInfo$$Parcelable.read(parcel, identityMap));
            identityMap.put(reservedHandle, argData);
            identityMap.put(parcelHandle, argData);
            return argData;
        } else if (!identityMap.isReserved(parcelHandle)) {
            return (ClaimFormFragment.ArgData) identityMap.get(parcelHandle);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }
}
