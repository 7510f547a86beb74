/*
 * Carries a CompletedStateFragment.ArgumentData through an Android Parcel, as the fragment's
 * argument bundle entry. writeToParcel and CREATOR both route to the static write and read, each
 * with a fresh IdentityCollection that gives every instance an integer id, so a repeated object is
 * written once and read back as one instance. The layout is an int id, then, only on an object's
 * first appearance, the claim type; write and read must keep the same field order.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view;

import android.os.Parcel;
import android.os.Parcelable;

import ca.galravik.mobileclaims.common.model.ClaimType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompletedStateFragment$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<CompletedStateFragment.ArgumentData> {

	/**
	 * The wrapped argument object, returned as-is by getParcel and serialized by writeToParcel.
	 */
	private CompletedStateFragment.ArgumentData argumentData$$6;

	public CompletedStateFragment$ArgumentData$$Parcelable( ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.CompletedStateFragment.ArgumentData argumentData$$2) {
		argumentData$$6 = argumentData$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		write((CompletedStateFragment.ArgumentData) argumentData$$6, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(CompletedStateFragment.ArgumentData argumentData$$3, Parcel parcel$$4, int flags, IdentityCollection identityMap$$0) {
		// A result of -1 marks an object not yet written in this pass; any other value is its
		// earlier id, and only that id is written.
		int identity$$4 = identityMap$$0.getKey(argumentData$$3);
		if (identity$$4 != -1) {
			parcel$$4.writeInt(identity$$4);
		} else {
			// Registering and writing the id before the fields lets the reader tie later repeats
			// back to this object.
			identity$$4 = identityMap$$0.put(argumentData$$3);
			parcel$$4.writeInt(identity$$4);
			ca.galravik.mobileclaims.common.model.ClaimType claimType$$0 = argumentData$$3.getClaimType();
			if (claimType$$0 == null) {
				parcel$$4.writeString(null);
			}
			else {
				// Written by constant name rather than ordinal; a null claim type becomes a null
				// string and reads back as null.
				parcel$$4.writeString(claimType$$0.name());
			}
			
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public CompletedStateFragment.ArgumentData getParcel() {
		return argumentData$$6;
	}

	public static ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.CompletedStateFragment.ArgumentData read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
		int identity$$5 = parcel$$5.readInt();
		if (identityMap$$1.containsKey(identity$$5)) {
			// A reserved id names an object still waiting on its constructor arguments, so a
			// reference back to it cannot be satisfied.
			if (identityMap$$1.isReserved(identity$$5)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.CompletedStateFragment.ArgumentData)identityMap$$1.get(identity$$5);
		}
		else {
			// A slot is reserved first because the object comes from its constructor and cannot
			// exist before all its fields are read.
			int key$$9 = identityMap$$1.reserve();
			ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.CompletedStateFragment.ArgumentData argumentData$$5;
			String string$$7 = parcel$$5.readString();
			// Enum.valueOf throws IllegalArgumentException when the stored name matches no
			// ClaimType constant.
			ca.galravik.mobileclaims.common.model.ClaimType mobileclaimsCommonModelClaimType$$1 = string$$7 == null ? null : (ca.galravik.mobileclaims.common.model.ClaimType) Enum.valueOf(ca.galravik.mobileclaims.common.model.ClaimType.class, string$$7);
			ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.CompletedStateFragment.ArgumentData argumentData2$$2 = new ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.CompletedStateFragment.ArgumentData(mobileclaimsCommonModelClaimType$$1);
			identityMap$$1.put(key$$9, argumentData2$$2);
			argumentData$$5 = argumentData2$$2;
			// Registering under the stream's id lets a later copy of that id return this instance
			// through the branch above.
			identityMap$$1.put(identity$$5, argumentData$$5);
			return argumentData$$5;
		}
	}

	public static final Parcelable.Creator<CompletedStateFragment$ArgumentData$$Parcelable> CREATOR = new Parcelable.Creator<CompletedStateFragment$ArgumentData$$Parcelable>() {
		@Override
		public ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.CompletedStateFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel$$6) {
			// Every top-level read begins with an empty identity map, as every writeToParcel does.
			return new ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.CompletedStateFragment$ArgumentData$$Parcelable(read(parcel$$6, new IdentityCollection()));
		}

		@Override
		public ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.CompletedStateFragment$ArgumentData$$Parcelable[] newArray(int size) {
			return new CompletedStateFragment$ArgumentData$$Parcelable[size];
		}
	};
}
