/*
 * Packs the fragment's ArgumentData into an Android Parcel and rebuilds it, with the
 * predetermination item as its only content, written through Java serialization. Every top-level
 * write and read starts a fresh IdentityCollection that maps each instance to an int key. An
 * instance met twice is therefore written as its key alone and read back as the same object. write
 * and read must keep the same order: first the int key, then the serialized item, which is written
 * only for a new instance.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrirex.health.api.swagger.models.PredeterminationItem;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<PreDeterminationStatusDetailsFragment.ArgumentData> {

    /**
     * Android uses this to rebuild the wrapper from a parcel. Each createFromParcel starts with an
     * empty identity map, so no instances are shared across separate parcels.
     */
    public static final Parcelable.Creator<ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable> CREATOR = new Parcelable.Creator<ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable>() {
                @Override
                public ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel) {
                    return new ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable[] newArray(int size) {
                    return new ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable[size];
                }
            };
    private PreDeterminationStatusDetailsFragment.ArgumentData argumentData$$0;

    public PreDeterminationStatusDetailsFragment$ArgumentData$$Parcelable(ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment.ArgumentData argumentData$$2) {
        argumentData$$0 = argumentData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(argumentData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment.ArgumentData argumentData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written. Otherwise only the earlier key is
        // written and the item is not serialized again.
        int identity$$0 = identityMap$$0.getKey(argumentData$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0.put(argumentData$$1);
            parcel$$1.writeInt(identity$$1);
            parcel$$1.writeSerializable(argumentData$$1.getPredeterminationItem());
        }
    }

    @Override
    public ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment.ArgumentData getParcel() {
        return argumentData$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment.ArgumentData read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2.readInt();
        // A key already in the map is either reserved or finished. Reserved means its object is
        // still being built higher up the call stack, which is a cycle and is rejected. Finished
        // means the cached object is returned without reading more from the parcel.
        if (identityMap$$1.containsKey(identity$$2)) {
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment.ArgumentData) identityMap$$1.get(identity$$2);
            }
        }
        // The slot is reserved before reading the item, so a nested read that reaches this object
        // would hit the cycle check. Afterwards the finished object is stored under both the
        // reservation and the key read from the parcel.
        int reservation$$0 = identityMap$$1.reserve();
        ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment.ArgumentData argumentData$$3;
        com.dalrirex.health.api.swagger.models.PredeterminationItem predeterminationItem$$0;
        predeterminationItem$$0 = (com.dalrirex.health.api.swagger.models.PredeterminationItem) parcel$$2.readSerializable();
        argumentData$$3 = new ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment.ArgumentData(predeterminationItem$$0);
        identityMap$$1.put(reservation$$0, argumentData$$3);
        identityMap$$1.put(identity$$2, argumentData$$3);
        return argumentData$$3;
    }
}
