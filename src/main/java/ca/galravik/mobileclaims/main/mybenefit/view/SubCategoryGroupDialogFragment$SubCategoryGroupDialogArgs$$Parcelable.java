/*
 * Converts a SubCategoryGroupDialogArgs to and from an Android Parcel, so the sub-category
 * dialog's title, footer and item list can be stored in fragment arguments. writeToParcel sends
 * the wrapped instance through the static write with a new IdentityCollection.
 * CREATOR.createFromParcel runs the static read with its own new collection and wraps what comes
 * back. Both sides use one layout: an identity key, the title, the footer, a count that is -1 when
 * the list is null, and then one Serializable per item. An instance met twice in the same pass is
 * carried the second time by its key alone.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs> {

    /**
     * The wrapped args, fixed at construction and handed back as is by getParcel.
     */
    private ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs subCategoryGroupDialogArgs;

    public SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable(ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs subCategoryGroupDialogArgs$$2) {
        subCategoryGroupDialogArgs = subCategoryGroupDialogArgs$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$5, int flags) {
        // Each top-level write starts its own IdentityCollection, so keys mean nothing outside
        // this one pass.
        write(subCategoryGroupDialogArgs, parcel$$5, flags, new org.parceler.IdentityCollection());
    }

    public static void write(ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs subCategoryGroupDialogArgs$$12, android.os.Parcel parcel$$16, int flags$$14, org.parceler.IdentityCollection identity$$12) {
        // getKey gives -1 for an instance not yet written in this pass, or the key it received
        // before.
        int key = identity$$12.getKey(subCategoryGroupDialogArgs$$12);
        if (key != -1) {
            // When the instance was already written, the key alone is enough; read maps it back to
            // the instance it built earlier.
            parcel$$16.writeInt(key);
        } else {
            // put assigns and returns a fresh key for the instance. It is written ahead of the
            // fields so read can check it before anything else.
            parcel$$16.writeInt(identity$$12.put(subCategoryGroupDialogArgs$$12));
            parcel$$16.writeString(subCategoryGroupDialogArgs$$12.getTitleText());
            parcel$$16.writeString(subCategoryGroupDialogArgs$$12.getFooterText());
            // Writes -1 for a null list so that read restores null. An empty list writes 0, so it
            // comes back as an empty list.
            if (subCategoryGroupDialogArgs$$12.getSubCategoryItems() == null) {
                parcel$$16.writeInt(-1);
            } else {
                parcel$$16.writeInt(subCategoryGroupDialogArgs$$12.getSubCategoryItems().size());
                for (ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem selectableSubCategoryBenefitItem$$4 : subCategoryGroupDialogArgs$$12.getSubCategoryItems()) {
                    // Items are written with Java serialization, so each
                    // SelectableSubCategoryBenefitItem must be Serializable for writeSerializable
                    // to succeed.
                    parcel$$16.writeSerializable(selectableSubCategoryBenefitItem$$4);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special contents are written, so the flags are 0.
        return 0;
    }

    @Override
    public ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs getParcel() {
        return subCategoryGroupDialogArgs;
    }

    /**
     * Used by Android to rebuild the wrapper from a Parcel whose read position is at data written
     * by writeToParcel.
     */
    public static final Parcelable.Creator<ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable> CREATOR = new Parcelable.Creator<ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable>() {
        @Override
        public ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable createFromParcel(android.os.Parcel parcel$$23) {
            return new ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable(read(parcel$$23, new org.parceler.IdentityCollection()));
        }

        @Override
        public ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable[] newArray(int size) {
            return new ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable[size];
        }
    };

    /**
     * Mirrors write step by step. A key seen before yields the existing instance. Otherwise the
     * title, footer and list are read and a new args object is built from them.
     */
    public static ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs read(android.os.Parcel parcel$$24, org.parceler.IdentityCollection identity$$18) {
        int key$$8 = parcel$$24.readInt();
        if (identity$$18.containsKey(key$$8)) {
            // A reserved key marks an object that is still being assembled. Reaching it again
            // would need the object before its constructor can run, so deserialization cannot
            // continue and throws.
            if (identity$$18.isReserved(key$$8)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs) identity$$18.get(key$$8);
        }
        // Reserves a slot before reading any fields, so that a loop back to this object is
        // detected by the reserved check.
        int subCategoryGroupDialogArgs$$68 = identity$$18.reserve();
        String titleText$$1 = parcel$$24.readString();
        String footerText$$1 = parcel$$24.readString();
        int count$$1 = parcel$$24.readInt();
        ArrayList<ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem> subCategoryItems$$2;
        // A count below zero comes only from a null list and restores null. For example, a count
        // of 2 reads two Serializables and adds them in order.
        if (count$$1 < 0) {
            subCategoryItems$$2 = null;
        } else {
            subCategoryItems$$2 = new ArrayList<ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem>(count$$1);
            int i$$1 = 0;
            while (i$$1 < count$$1) {
                ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem value$$1 = ((ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem) parcel$$24.readSerializable());
                subCategoryItems$$2.add(value$$1);
                i$$1++;
            }
        }
        // The fields are final, so the object is created through its @ParcelConstructor after all
        // three values have been read.
        ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs subCategoryGroupDialogArgs$$69 = new ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs(titleText$$1, footerText$$1, subCategoryItems$$2);
        // The finished object is registered under both the reserved slot and the incoming key, so
        // any later reference with that key returns this same instance.
        identity$$18.put(subCategoryGroupDialogArgs$$68, subCategoryGroupDialogArgs$$69);
        identity$$18.put(key$$8, subCategoryGroupDialogArgs$$69);
        return subCategoryGroupDialogArgs$$69;
    }
}
