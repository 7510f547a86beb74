/*
 * Wraps a DentalClaimFormInfo so Android can pass it through a Parcel, and rebuilds it on the
 * receiving side. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection
 * and hand off to the static write and read methods. Those two methods must visit the fields in
 * exactly the same order and with the same types. An instance seen twice within one collection is
 * written only as its identity key, and read resolves that key back to the object it already
 * built.
 */
package ca.galravik.mobileclaims.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.ToothCode;

import org.joda.time.LocalDate;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DentalClaimFormInfo$$Parcelable implements Parcelable, ParcelWrapper<ca.galravik.mobileclaims.common.model.DentalClaimFormInfo> {

    /**
     * The wrapped claim, returned unchanged by getParcel.
     */
    private ca.galravik.mobileclaims.common.model.DentalClaimFormInfo dentalClaimFormInfo$$0;

    public DentalClaimFormInfo$$Parcelable(ca.galravik.mobileclaims.common.model.DentalClaimFormInfo dentalClaimFormInfo$$2) {
        dentalClaimFormInfo$$0 = dentalClaimFormInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dentalClaimFormInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record. A full record is laid out as: key, service
     * date, first payor amount, COB flag as int, procedure info, dentist fee, lab charge, tooth
     * code name, surface code.
     */
    public static void write(ca.galravik.mobileclaims.common.model.DentalClaimFormInfo dentalClaimFormInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
        int identity$$1 = identity$$0.getKey(dentalClaimFormInfo$$1);
        // getKey gives -1 for an object not yet in the collection. Any other value means the
        // object was written earlier in this pass, so only its key goes out.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put registers the object and returns its new key, which is written ahead of the
            // fields so read can tell a new record from a back-reference.
            parcel$$1.writeInt(identity$$0.put(dentalClaimFormInfo$$1));
            parcel$$1.writeSerializable(dentalClaimFormInfo$$1.getServiceDate());
            parcel$$1.writeFloat(dentalClaimFormInfo$$1.getFirstPayorAmount());
            // The boolean travels as an int, and read treats only the value 1 as true.
            parcel$$1.writeInt(dentalClaimFormInfo$$1.isCobClaim() ? 1 : 0);
            parcel$$1.writeSerializable(dentalClaimFormInfo$$1.getProcedureInfo());
            parcel$$1.writeFloat(dentalClaimFormInfo$$1.getDentistFee());
            parcel$$1.writeFloat(dentalClaimFormInfo$$1.getLabCharge());
            ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.ToothCode toothCode = dentalClaimFormInfo$$1.getToothCode();
            // The enum travels as its name. A null tooth code becomes a null string, which read
            // turns back into null.
            parcel$$1.writeString(toothCode == null ? null : toothCode.name());
            parcel$$1.writeString(dentalClaimFormInfo$$1.getSurfaceCode());
        }
    }

    @Override
    public ca.galravik.mobileclaims.common.model.DentalClaimFormInfo getParcel() {
        return dentalClaimFormInfo$$0;
    }

    /**
     * Android finds this static field by its name when unparceling the wrapper.
     */
    public static final Creator<ca.galravik.mobileclaims.common.model.DentalClaimFormInfo$$Parcelable> CREATOR = new Creator<ca.galravik.mobileclaims.common.model.DentalClaimFormInfo$$Parcelable>() {

        @Override
        public ca.galravik.mobileclaims.common.model.DentalClaimFormInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ca.galravik.mobileclaims.common.model.DentalClaimFormInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ca.galravik.mobileclaims.common.model.DentalClaimFormInfo$$Parcelable[] newArray(int size) {
            return new ca.galravik.mobileclaims.common.model.DentalClaimFormInfo$$Parcelable[size];
        }
    };

    public static ca.galravik.mobileclaims.common.model.DentalClaimFormInfo read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$3.readInt();
        // A known key is either a back-reference to a finished object, which is returned as is, or
        // a slot still reserved while its object is being built. A reserved slot means the data
        // refers to itself mid-construction, which the constructor-based build cannot resolve.
        if (identity$$2.containsKey(identity$$3)) {
            if (identity$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ca.galravik.mobileclaims.common.model.DentalClaimFormInfo) identity$$2.get(identity$$3);
        }
        // The slot is reserved before any field is read, so a nested reference back to this same
        // object is caught by the loop check above.
        int key$$1 = identity$$2.reserve();
        org.joda.time.LocalDate localDate = (org.joda.time.LocalDate) parcel$$3.readSerializable();
        float claimedAmountS$$0 = parcel$$3.readFloat();
        boolean iscobClaimS$$0 = parcel$$3.readInt() == 1;
        ProcedureInfo procedureInfo = (ProcedureInfo) parcel$$3.readSerializable();
        float dentistFee = parcel$$3.readFloat();
        float labCharge = parcel$$3.readFloat();
        String toothCodeName = parcel$$3.readString();
        // ToothCode.valueOf throws IllegalArgumentException if the stored name matches no
        // ToothCode constant.
        ToothCode toothCode = toothCodeName == null ? null : ToothCode.valueOf(toothCodeName);
        String surfaceCode = parcel$$3.readString();
        ca.galravik.mobileclaims.common.model.DentalClaimFormInfo dentalClaimFormInfo$$4 = new ca.galravik.mobileclaims.common.model.DentalClaimFormInfo(localDate, claimedAmountS$$0, iscobClaimS$$0, procedureInfo, dentistFee, labCharge, toothCode, surfaceCode);
        // The claim is stored under both the reserved key and the key read from the parcel, so
        // later back-references resolve to this object.
        identity$$2.put(key$$1, dentalClaimFormInfo$$4);
        identity$$2.put(identity$$3, dentalClaimFormInfo$$4);
        return dentalClaimFormInfo$$4;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
