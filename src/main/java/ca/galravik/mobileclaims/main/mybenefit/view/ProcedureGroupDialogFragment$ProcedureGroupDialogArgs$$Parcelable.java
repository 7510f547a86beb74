/*
 * Flattens a ProcedureGroupDialogArgs into an Android Parcel and rebuilds it, so the dialog's
 * title, footer and procedure list can travel inside a fragment's arguments Bundle. The wrapper
 * holds one args instance. writeToParcel passes it to the static write with a fresh
 * IdentityCollection, and CREATOR.createFromParcel calls the static read with another fresh one,
 * then wraps the result. write and read must agree on field order: an identity key, the title
 * string, the footer string, the item count (-1 for a null list), then each item as a
 * Serializable. The identity collection lets an instance already handled in the same pass travel
 * as just its key.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment.ProcedureGroupDialogArgs> {

    /**
     * The args object this wrapper carries; set once by the constructor and returned unchanged by
     * getParcel.
     */
    private ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment.ProcedureGroupDialogArgs procedureGroupDialogArgs;

    public ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable(ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment.ProcedureGroupDialogArgs procedureGroupDialogArgs$$2) {
        procedureGroupDialogArgs = procedureGroupDialogArgs$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$5, int flags) {
        // A new IdentityCollection for each top-level write means keys are shared only within this
        // single parceling pass.
        write(procedureGroupDialogArgs, parcel$$5, flags, new org.parceler.IdentityCollection());
    }

    public static void write(ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment.ProcedureGroupDialogArgs procedureGroupDialogArgs$$12, android.os.Parcel parcel$$16, int flags$$14, org.parceler.IdentityCollection identity$$12) {
        // A result of -1 means this instance has not yet been written in this pass; any other
        // value is the key it was given earlier.
        int key = identity$$12.getKey(procedureGroupDialogArgs$$12);
        if (key != -1) {
            // When the instance was already written, only its key goes out, and read returns the
            // instance it built earlier for that key.
            parcel$$16.writeInt(key);
        } else {
            // put registers the instance and returns its new key. The key is written before the
            // fields so that read can recognise it first.
            parcel$$16.writeInt(identity$$12.put(procedureGroupDialogArgs$$12));
            parcel$$16.writeString(procedureGroupDialogArgs$$12.getTitleText());
            parcel$$16.writeString(procedureGroupDialogArgs$$12.getFooterText());
            // A null list is written as count -1 so read can tell it apart from an empty list,
            // which writes 0 and no items.
            if (procedureGroupDialogArgs$$12.getProcedureItems() == null) {
                parcel$$16.writeInt(-1);
            } else {
                parcel$$16.writeInt(procedureGroupDialogArgs$$12.getProcedureItems().size());
                for (ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem selectableProcedureBenefitItem$$4 : procedureGroupDialogArgs$$12.getProcedureItems()) {
                    // Each item goes through Java serialization, so every
                    // SelectableProcedureBenefitItem in the list must be Serializable or
                    // writeSerializable throws.
                    parcel$$16.writeSerializable(selectableProcedureBenefitItem$$4);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // Nothing in the written data needs special handling such as file descriptors, so no
        // content flags are reported.
        return 0;
    }

    @Override
    public ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment.ProcedureGroupDialogArgs getParcel() {
        return procedureGroupDialogArgs;
    }

    /**
     * Android calls this to rebuild the wrapper. The Parcel must be positioned at data that
     * writeToParcel produced.
     */
    public static final Parcelable.Creator<ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable> CREATOR = new Parcelable.Creator<ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable>() {

        @Override
        public ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable createFromParcel(android.os.Parcel parcel$$23) {
            return new ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable(read(parcel$$23, new org.parceler.IdentityCollection()));
        }

        @Override
        public ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable[] newArray(int size) {
            return new ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable[size];
        }
    };

    /**
     * Consumes the Parcel in exactly the order write produced it. It returns the existing instance
     * for a key it has already seen, or builds a new one from the fields that follow.
     */
    public static ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment.ProcedureGroupDialogArgs read(android.os.Parcel parcel$$24, org.parceler.IdentityCollection identity$$18) {
        int key$$8 = parcel$$24.readInt();
        if (identity$$18.containsKey(key$$8)) {
            // A reserved key belongs to an object whose constructor has not run yet. Meeting that
            // key again means the object refers back to itself, which constructor-based rebuilding
            // cannot satisfy, so reading stops with an exception.
            if (identity$$18.isReserved(key$$8)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment.ProcedureGroupDialogArgs) identity$$18.get(key$$8);
        }
        // The slot is reserved before any fields are read, so that a nested read reaching this
        // same object sees it as still under construction.
        int procedureGroupDialogArgs$$68 = identity$$18.reserve();
        String titleText$$1 = parcel$$24.readString();
        String footerText$$1 = parcel$$24.readString();
        int count$$1 = parcel$$24.readInt();
        ArrayList<ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem> procedureItems$$2;
        // A negative count, which write uses for a null list, restores null. For example, a count
        // of 3 reads three Serializables in their written order.
        if (count$$1 < 0) {
            procedureItems$$2 = null;
        } else {
            procedureItems$$2 = new ArrayList<ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem>(count$$1);
            int i$$1 = 0;
            while (i$$1 < count$$1) {
                ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem value$$1 = ((ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem) parcel$$24.readSerializable());
                procedureItems$$2.add(value$$1);
                i$$1++;
            }
        }
        // The args fields are final, so the object is built only through its @ParcelConstructor,
        // with all three values already read.
        ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment.ProcedureGroupDialogArgs procedureGroupDialogArgs$$69 = new ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment.ProcedureGroupDialogArgs(titleText$$1, footerText$$1, procedureItems$$2);
        // Stores the finished object under both the reserved slot and the key read from the
        // Parcel, so later references carrying that key resolve to this same instance.
        identity$$18.put(procedureGroupDialogArgs$$68, procedureGroupDialogArgs$$69);
        identity$$18.put(key$$8, procedureGroupDialogArgs$$69);
        return procedureGroupDialogArgs$$69;
    }
}
