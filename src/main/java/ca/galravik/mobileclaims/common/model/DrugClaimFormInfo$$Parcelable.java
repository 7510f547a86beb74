/*
 * Wraps a DrugClaimFormInfo so Android can pass it through a Parcel, and rebuilds it on the
 * receiving side. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection
 * and delegate to the static write and read methods. Those methods must handle the fields in
 * identical order and type. An instance repeated within one collection is written only as its key
 * and resolved back to the same object on read.
 */
package ca.galravik.mobileclaims.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDate;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrugClaimFormInfo$$Parcelable implements Parcelable, ParcelWrapper<ca.galravik.mobileclaims.common.model.DrugClaimFormInfo> {

    private ca.galravik.mobileclaims.common.model.DrugClaimFormInfo drugClaimFormInfo$$0;

    public DrugClaimFormInfo$$Parcelable(ca.galravik.mobileclaims.common.model.DrugClaimFormInfo drugClaimFormInfo$$2) {
        drugClaimFormInfo$$0 = drugClaimFormInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(drugClaimFormInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes a back-reference key or a full record. A full record is: key, service date, first
     * payor amount, COB flag as int, procedure info, drug number, day supply, quantity, dispensing
     * fee, claim total.
     */
    public static void write(ca.galravik.mobileclaims.common.model.DrugClaimFormInfo drugClaimFormInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
        int identity$$1 = identity$$0.getKey(drugClaimFormInfo$$1);
        // -1 means the object is new to this collection; any other key means it was already
        // written, so the key alone is enough.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put assigns the next key. Writing that key first lets read tell this record apart
            // from a back-reference.
            parcel$$1.writeInt(identity$$0.put(drugClaimFormInfo$$1));
            parcel$$1.writeSerializable(drugClaimFormInfo$$1.getServiceDate());
            parcel$$1.writeFloat(drugClaimFormInfo$$1.getFirstPayorAmount());
            // Encoded as 1 or 0; read accepts only 1 as true.
            parcel$$1.writeInt(drugClaimFormInfo$$1.isCobClaim() ? 1 : 0);
            parcel$$1.writeSerializable(drugClaimFormInfo$$1.getProcedureInfo());
            parcel$$1.writeString(drugClaimFormInfo$$1.getDrugNumber());
            parcel$$1.writeInt(drugClaimFormInfo$$1.getDaySupply());
            parcel$$1.writeInt(drugClaimFormInfo$$1.getQuantity());
            parcel$$1.writeFloat(drugClaimFormInfo$$1.getDispensingFee());
            parcel$$1.writeFloat(drugClaimFormInfo$$1.getClaimTotal());
        }
    }

    @Override
    public ca.galravik.mobileclaims.common.model.DrugClaimFormInfo getParcel() {
        return drugClaimFormInfo$$0;
    }

    /**
     * Android locates this static field by name to recreate the wrapper.
     */
    public static final Creator<ca.galravik.mobileclaims.common.model.DrugClaimFormInfo$$Parcelable> CREATOR = new Creator<ca.galravik.mobileclaims.common.model.DrugClaimFormInfo$$Parcelable>() {

        @Override
        public ca.galravik.mobileclaims.common.model.DrugClaimFormInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ca.galravik.mobileclaims.common.model.DrugClaimFormInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ca.galravik.mobileclaims.common.model.DrugClaimFormInfo$$Parcelable[] newArray(int size) {
            return new ca.galravik.mobileclaims.common.model.DrugClaimFormInfo$$Parcelable[size];
        }
    };

    public static ca.galravik.mobileclaims.common.model.DrugClaimFormInfo read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$3.readInt();
        // A known key either points to a finished object, which is returned, or to a slot reserved
        // while construction is in progress. A reserved slot signals a self-reference that
        // constructor-based building cannot satisfy.
        if (identity$$2.containsKey(identity$$3)) {
            if (identity$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ca.galravik.mobileclaims.common.model.DrugClaimFormInfo) identity$$2.get(identity$$3);
        }
        // The slot is reserved before reading fields, so a nested reference back to this object
        // trips the loop check.
        int key$$1 = identity$$2.reserve();
        org.joda.time.LocalDate localDate = (org.joda.time.LocalDate) parcel$$3.readSerializable();
        float claimedAmountS$$0 = parcel$$3.readFloat();
        boolean iscobClaimS$$0 = parcel$$3.readInt() == 1;
        ProcedureInfo procedureInfo = (ProcedureInfo) parcel$$3.readSerializable();
        String drugNumber = parcel$$3.readString();
        int daySupply = parcel$$3.readInt();
        int quantity = parcel$$3.readInt();
        float dispensingFee = parcel$$3.readFloat();
        float claimTotal = parcel$$3.readFloat();
        ca.galravik.mobileclaims.common.model.DrugClaimFormInfo drugClaimFormInfo$$4 = new ca.galravik.mobileclaims.common.model.DrugClaimFormInfo(localDate, claimedAmountS$$0, iscobClaimS$$0, procedureInfo, drugNumber, daySupply, quantity, dispensingFee, claimTotal);
        // The result is stored under both the reserved key and the parcel's key, so later
        // back-references find it.
        identity$$2.put(key$$1, drugClaimFormInfo$$4);
        identity$$2.put(identity$$3, drugClaimFormInfo$$4);
        return drugClaimFormInfo$$4;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
