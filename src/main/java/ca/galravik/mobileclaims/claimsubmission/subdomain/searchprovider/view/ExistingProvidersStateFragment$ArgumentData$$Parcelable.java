/*
 * Wraps ExistingProvidersStateFragment.ArgumentData as an Android Parcelable so it can be stored
 * in a Bundle. The static write and read methods share an IdentityCollection. Each instance is
 * written as an integer identity, followed the first time only by its claim type's enum name. On
 * read, an identity that was already seen returns the same object instead of building a new one.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ExistingProvidersStateFragment$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<ExistingProvidersStateFragment.ArgumentData> {

	private ExistingProvidersStateFragment.ArgumentData argumentData$$0;
	public static final Parcelable.Creator<ExistingProvidersStateFragment$ArgumentData$$Parcelable> CREATOR = new Parcelable.Creator<ExistingProvidersStateFragment$ArgumentData$$Parcelable>() {
				public ExistingProvidersStateFragment$ArgumentData$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
					// A fresh identity map is used per parcel, so identities only have meaning
					// within one write or read.
					return new ExistingProvidersStateFragment$ArgumentData$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
				}
	
				public ExistingProvidersStateFragment$ArgumentData$$Parcelable[] newArray(int size) {
					return new ExistingProvidersStateFragment$ArgumentData$$Parcelable[size];
				}
			};

	public ExistingProvidersStateFragment$ArgumentData$$Parcelable(ExistingProvidersStateFragment.ArgumentData argumentData$$2) {
		argumentData$$0 = argumentData$$2;
	}

	public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
		write(argumentData$$0, parcel$$1, flags, new org.parceler.IdentityCollection());
	}

	public static void write(ExistingProvidersStateFragment.ArgumentData argumentData$$1, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(argumentData$$1);
		// A result of -1 means the instance has not been written yet. An instance that was already
		// written is stored as its identity alone, with no fields.
		if (identity$$0 != -1) {
			parcel$$2.writeInt(identity$$0);
		} else {
			int identity$$1 = identityMap$$0.put(argumentData$$1);
			parcel$$2.writeInt(identity$$1);
			ca.galravik.mobileclaims.common.model.ClaimType claimType$$0 = argumentData$$1.getClaimType();
			// The claim type is stored by constant name, and null is written as a null string.
			// Renaming a ClaimType constant stops earlier parcels from reading back.
			parcel$$2.writeString(claimType$$0 == null ? null : claimType$$0.name());
		}
	}

	public ExistingProvidersStateFragment.ArgumentData getParcel() {
		return argumentData$$0;
	}

	public static ExistingProvidersStateFragment.ArgumentData read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
		int identity$$2 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$2)) {
			// A reserved identity belongs to an object still being built, so a reference back to
			// it is a loop that cannot be resolved.
			if (identityMap$$1.isReserved(identity$$2)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ExistingProvidersStateFragment.ArgumentData) identityMap$$1.get(identity$$2);
		}
		// The slot is reserved before the fields are read, so a nested reference to this same
		// object is detected above.
		int reservation$$0 = identityMap$$1.reserve();
		String enum$$1 = parcel$$3.readString();
		// Enum.valueOf throws IllegalArgumentException if the stored name matches no ClaimType
		// constant.
		ca.galravik.mobileclaims.common.model.ClaimType claimType$$1 = enum$$1 == null ? null : (ca.galravik.mobileclaims.common.model.ClaimType) (Enum.valueOf(ca.galravik.mobileclaims.common.model.ClaimType.class, enum$$1));
		ExistingProvidersStateFragment.ArgumentData argumentData$$3 = new ExistingProvidersStateFragment.ArgumentData(claimType$$1);
		identityMap$$1.put(reservation$$0, argumentData$$3);
		// Both the reservation and the identity read from the parcel now map to the finished
		// object.
		identityMap$$1.put(identity$$2, argumentData$$3);
		return argumentData$$3;
	}

	public int describeContents() {
		return 0;
	}
}
