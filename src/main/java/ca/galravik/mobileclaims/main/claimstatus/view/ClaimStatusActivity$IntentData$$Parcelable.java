/*
 * Wraps a ClaimStatusActivity.IntentData so it can travel in an Intent as a Parcelable, writing
 * and reading its three ids as ints. An IdentityCollection tracks the instances already handled in
 * one pass, so a repeated instance is written once and afterwards referenced only by its key.
 * Reading must take the ints in the order write puts them: identity key, claim id, weekly
 * indemnity id, predetermination id.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimStatusActivity$IntentData$$Parcelable implements Parcelable, ParcelWrapper<ClaimStatusActivity.IntentData> {

private ClaimStatusActivity.IntentData intentData$$0;

public ClaimStatusActivity$IntentData$$Parcelable(ClaimStatusActivity.IntentData intentData$$2) {
    this.intentData$$0 = intentData$$2;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
    write(intentData$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(ClaimStatusActivity.IntentData intentData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // A key other than -1 means this instance was already written in this pass, so only its key
    // goes into the parcel.
    int identity$$0 = identityCollection$$0.getKey(intentData$$1);
    if (identity$$0 != -1) {
        parcel$$1.writeInt(identity$$0);
    } else {
        // For a new instance, register it, write the assigned key, then write the three ids in the
        // order read expects.
        parcel$$1.writeInt(identityCollection$$0.put(intentData$$1));
        parcel$$1.writeInt(intentData$$1.getClaimItemId());
        parcel$$1.writeInt(intentData$$1.getWeeklyIndemnityId());
        parcel$$1.writeInt(intentData$$1.getPreDeterminationId());
    }
}

@Override
public ClaimStatusActivity.IntentData getParcel() {
    return intentData$$0;
}

public static final Parcelable.Creator<ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity$IntentData$$Parcelable> CREATOR = new Parcelable.Creator<ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity$IntentData$$Parcelable>() {
    @Override
    public ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity$IntentData$$Parcelable createFromParcel(Parcel parcel$$2) {
        return new ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity$IntentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity$IntentData$$Parcelable[] newArray(int size) {
        return new ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity$IntentData$$Parcelable[size];
    }
};

public static ClaimStatusActivity.IntentData read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known key returns the instance built earlier; a key that is still only reserved means that
    // same instance is still being built, and that loop cannot be resolved.
    if (identityCollection$$1.containsKey(identity$$1)) {
        if (identityCollection$$1.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (ClaimStatusActivity.IntentData) identityCollection$$1.get(identity$$1);
    }
    // Reserving a slot before reading marks this instance as under construction, which the loop
    // check above relies on.
    int key$$0 = identityCollection$$1.reserve();
    int claimItemId$$0 = parcel$$3.readInt();
    int weeklyIndemnityId$$0 = parcel$$3.readInt();
    int preDeterminationId$$0 = parcel$$3.readInt();
    ClaimStatusActivity.IntentData intentData$$3 = new ClaimStatusActivity.IntentData(claimItemId$$0, weeklyIndemnityId$$0, preDeterminationId$$0);
    // The instance is stored under both the reserved key and the key read from the parcel, so
    // later references by either key resolve to it.
    identityCollection$$1.put(key$$0, intentData$$3);
    identityCollection$$1.put(identity$$1, intentData$$3);
    return intentData$$3;
}
}
