/*
 * Carries the fragment's ArgumentData inside an Android Parcel using Parceler's identity tracking.
 * writeToParcel passes the wrapped data to write with a fresh IdentityCollection, and
 * CREATOR.createFromParcel passes the parcel to read with another fresh collection to rebuild it.
 * Both sides exchange an integer identity first and then, only when the instance is new to the
 * map, the WeeklyIndemnityItem as a Serializable, so read must consume values in exactly the order
 * write produced them.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<WeeklyIndemnityStatusDetailsFragment.ArgumentData> {
    /**
     * Android looks up this static CREATOR to rebuild the wrapper; each rebuild starts an empty
     * IdentityCollection, so identities from one parcel never leak into another.
     */
    public static final Creator<WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable> CREATOR = new Creator<WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable>() {
        @Override
        public WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel) {
            return new WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable[] newArray(int size) {
            return new WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable[size];
        }
    };
    private WeeklyIndemnityStatusDetailsFragment.ArgumentData argumentData;

    public WeeklyIndemnityStatusDetailsFragment$ArgumentData$$Parcelable(WeeklyIndemnityStatusDetailsFragment.ArgumentData argumentData) {
        this.argumentData = argumentData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.argumentData, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already keyed in identityMap is written as its key alone, so a repeated
     * reference costs one int. A new instance is first given a key by put, and that key is written
     * before the item so read can register the result under the same id.
     */
    public static void write(WeeklyIndemnityStatusDetailsFragment.ArgumentData argumentData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(argumentData);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(argumentData));
            parcel.writeSerializable(argumentData.getWeeklyIndemnityItem());
        }
    }

    public WeeklyIndemnityStatusDetailsFragment.ArgumentData getParcel() {
        return this.argumentData;
    }

    /**
     * The id read here is the one write emitted. A known, fully built id returns the earlier
     * object, while a still-reserved id means that same object is mid-construction, so it is
     * reported as a loop.
     */
    public static WeeklyIndemnityStatusDetailsFragment.ArgumentData read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if(identityMap.containsKey(id)) {
            if(identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (WeeklyIndemnityStatusDetailsFragment.ArgumentData)identityMap.get(id);
            }
        } else {
            // The slot is reserved before the item is read so a nested reference back to this
            // object during construction hits the reserved check above; the finished object is
            // then stored under both the reservation and the incoming id.
            int reservation = identityMap.reserve();
            WeeklyIndemnityItem weeklyIndemnityItem = (WeeklyIndemnityItem)parcel.readSerializable();
            WeeklyIndemnityStatusDetailsFragment.ArgumentData argumentData = new WeeklyIndemnityStatusDetailsFragment.ArgumentData(weeklyIndemnityItem);
            identityMap.put(reservation, argumentData);
            identityMap.put(id, argumentData);
            return argumentData;
        }
    }
}
