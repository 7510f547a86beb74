/*
 * Carries a DatePickerDialogFragment.ArgumentData across an Android Parcel so the date dialog's
 * settings can sit in a Bundle. write emits an identity number followed by seven fields in a fixed
 * order, and read consumes them in exactly that order to call the ArgumentData constructor. An
 * IdentityCollection passed through both directions lets an instance that appears twice in one
 * parcel be written once and later referred to by number.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DatePickerDialogFragment$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<DatePickerDialogFragment.ArgumentData> {

    /**
     * The wrapped instance, handed back unchanged by getParcel.
     */
    private DatePickerDialogFragment.ArgumentData argumentData$$0;

    /**
     * Used by Android to rebuild the wrapper; each createFromParcel starts a fresh
     * IdentityCollection, so identity numbers only have meaning within one parcel.
     */
    public static final Creator<DatePickerDialogFragment$ArgumentData$$Parcelable> CREATOR = new Creator<DatePickerDialogFragment$ArgumentData$$Parcelable>() {
        @Override
        public DatePickerDialogFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel$$5) {
            return new DatePickerDialogFragment$ArgumentData$$Parcelable(DatePickerDialogFragment$ArgumentData$$Parcelable.read(parcel$$5, new IdentityCollection()));
        }

        @Override
        public DatePickerDialogFragment$ArgumentData$$Parcelable[] newArray(int size) {
            return new DatePickerDialogFragment$ArgumentData$$Parcelable[size];
        }
    };

    public DatePickerDialogFragment$ArgumentData$$Parcelable(DatePickerDialogFragment.ArgumentData argumentData$$2) {
        argumentData$$0 = argumentData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(argumentData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(DatePickerDialogFragment.ArgumentData argumentData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written in this collection.
        int identity$$0 = identityMap$$0.getKey(argumentData$$1);
        if (identity$$0 != -1) {
            // An instance already written is recorded only by its number, which read resolves back
            // to the same object.
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new identity number goes first so read can tell a fresh instance from a
            // back-reference before any fields.
            parcel$$1.writeInt(identityMap$$0.put(argumentData$$1));
            // The boolean is stored as 1 or 0; read treats only 1 as true.
            parcel$$1.writeInt(argumentData$$1.isSpinner() ? 1 : 0);
            // These writes must match the reads below field for field; reordering one side shifts
            // every later value, for example turning the year into the title resource id.
            parcel$$1.writeInt(argumentData$$1.getTitleResId());
            parcel$$1.writeInt(argumentData$$1.getYear());
            parcel$$1.writeInt(argumentData$$1.getMonth());
            parcel$$1.writeInt(argumentData$$1.getDay());
            // Range timestamps keep their full long value, including INVALID_RANGE (-1) for no
            // range.
            parcel$$1.writeLong(argumentData$$1.getMinRangeTimeStampMs());
            parcel$$1.writeLong(argumentData$$1.getMaxRangeTimeStampMs());
        }
    }

    @Override
    public DatePickerDialogFragment.ArgumentData getParcel() {
        return argumentData$$0;
    }

    public static DatePickerDialogFragment.ArgumentData read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A number already in the map is either a finished instance to reuse or one still being
        // built.
        if (identityMap$$1.containsKey(identity$$1)) {
            // Reserved means the instance with this number has not been constructed yet, so a
            // reference to it can't be satisfied.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DatePickerDialogFragment.ArgumentData) identityMap$$1.get(identity$$1);
        }
        // Reserving a slot before reading the fields marks this instance as under construction for
        // the check above.
        int reservation$$0 = identityMap$$1.reserve();
        boolean spinner$$1 = parcel$$3.readInt() == 1;
        int titleResId$$1 = parcel$$3.readInt();
        int year$$1 = parcel$$3.readInt();
        int month$$1 = parcel$$3.readInt();
        int day$$1 = parcel$$3.readInt();
        long minRangeTimeStampMs$$1 = parcel$$3.readLong();
        long maxRangeTimeStampMs$$1 = parcel$$3.readLong();
        DatePickerDialogFragment.ArgumentData argumentData$$3 = new DatePickerDialogFragment.ArgumentData(
                    spinner$$1
                    , titleResId$$1
                    , year$$1
                    , month$$1
                    , day$$1
                    , minRangeTimeStampMs$$1
                    , maxRangeTimeStampMs$$1
        );
        // The finished instance is recorded under both the reserved slot and the number read from
        // the parcel, so later back-references to either resolve to it.
        identityMap$$1.put(reservation$$0, argumentData$$3);
        identityMap$$1.put(identity$$1, argumentData$$3);
        return argumentData$$3;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

}
