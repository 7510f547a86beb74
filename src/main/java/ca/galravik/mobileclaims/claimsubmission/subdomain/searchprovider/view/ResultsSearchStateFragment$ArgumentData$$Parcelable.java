/*
 * Lets ResultsSearchStateFragment.ArgumentData travel in a Bundle as an Android Parcelable.
 * Writing puts an integer identity for each instance, followed the first time only by its claim
 * type name. Reading uses an IdentityCollection to return an already-built instance when the same
 * identity appears again, and to fail on references that loop back to an object still under
 * construction.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ResultsSearchStateFragment$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<ResultsSearchStateFragment.ArgumentData> {

	private ResultsSearchStateFragment.ArgumentData argumentData$$0;
	public static final Parcelable.Creator<ResultsSearchStateFragment$ArgumentData$$Parcelable> CREATOR = new Parcelable.Creator<ResultsSearchStateFragment$ArgumentData$$Parcelable>() {
				public ResultsSearchStateFragment$ArgumentData$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
					// Each unparcel starts with an empty identity map, matching the fresh map used
					// in writeToParcel.
					return new ResultsSearchStateFragment$ArgumentData$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
				}
	
				public ResultsSearchStateFragment$ArgumentData$$Parcelable[] newArray(int size) {
					return new ResultsSearchStateFragment$ArgumentData$$Parcelable[size];
				}
			};

	public ResultsSearchStateFragment$ArgumentData$$Parcelable(ResultsSearchStateFragment.ArgumentData argumentData$$2) {
		argumentData$$0 = argumentData$$2;
	}

	public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
		write(argumentData$$0, parcel$$1, flags, new org.parceler.IdentityCollection());
	}

	public static void write(ResultsSearchStateFragment.ArgumentData argumentData$$1, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(argumentData$$1);
		// An identity other than -1 means this instance was already written in this parcel, so
		// only its identity is written.
		if (identity$$0 != -1) {
			parcel$$2.writeInt(identity$$0);
		} else {
			int identity$$1 = identityMap$$0.put(argumentData$$1);
			parcel$$2.writeInt(identity$$1);
			ca.galravik.mobileclaims.common.model.ClaimType claimType$$0 = argumentData$$1.getClaimType();
			// The enum is written by name, and a null claim type becomes a null string. A changed
			// constant name breaks reading older parcels.
			parcel$$2.writeString(claimType$$0 == null ? null : claimType$$0.name());
		}
	}

	public ResultsSearchStateFragment.ArgumentData getParcel() {
		return argumentData$$0;
	}

	public static ResultsSearchStateFragment.ArgumentData read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
		int identity$$2 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$2)) {
			// Reserved means the object for this identity is still being constructed, so returning
			// it would expose an unfinished instance.
			if (identityMap$$1.isReserved(identity$$2)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ResultsSearchStateFragment.ArgumentData) identityMap$$1.get(identity$$2);
		}
		// The reservation is taken before reading so that loops are caught by the check above.
		int reservation$$0 = identityMap$$1.reserve();
		String enum$$1 = parcel$$3.readString();
		// A null string reads back as a null claim type. An unknown name makes Enum.valueOf throw
		// IllegalArgumentException.
		ca.galravik.mobileclaims.common.model.ClaimType claimType$$1 = enum$$1 == null ? null : (ca.galravik.mobileclaims.common.model.ClaimType) (Enum.valueOf(ca.galravik.mobileclaims.common.model.ClaimType.class, enum$$1));
		ResultsSearchStateFragment.ArgumentData argumentData$$3 = new ResultsSearchStateFragment.ArgumentData(claimType$$1);
		identityMap$$1.put(reservation$$0, argumentData$$3);
		// Later references with this identity resolve to this same instance.
		identityMap$$1.put(identity$$2, argumentData$$3);
		return argumentData$$3;
	}

	public int describeContents() {
		return 0;
	}
}
