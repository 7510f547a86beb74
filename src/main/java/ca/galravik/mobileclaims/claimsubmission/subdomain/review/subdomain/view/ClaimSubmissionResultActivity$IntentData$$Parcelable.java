/*
 * Lets a ClaimSubmissionResultActivity.IntentData travel inside an Android Parcel, as the intent
 * extra the activity creates and reads back. writeToParcel and CREATOR both hand off to the static
 * write and read, and each starts a fresh IdentityCollection that maps instances to integer ids,
 * so an object met twice is written once and read back as one instance. The stream is an int id,
 * then, only on an object's first occurrence, its claim type; read must consume exactly what write
 * produced, in the same order.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view;

import android.os.Parcel;
import android.os.Parcelable;

import ca.galravik.mobileclaims.common.model.ClaimType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimSubmissionResultActivity$IntentData$$Parcelable implements Parcelable, ParcelWrapper<ClaimSubmissionResultActivity.IntentData> {

	/**
	 * The wrapped value, returned unchanged by getParcel and serialized by writeToParcel.
	 */
	private ClaimSubmissionResultActivity.IntentData intentData$$6;

	public ClaimSubmissionResultActivity$IntentData$$Parcelable( ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity.IntentData intentData$$2) {
		intentData$$6 = intentData$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		write((ClaimSubmissionResultActivity.IntentData) intentData$$6, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(ClaimSubmissionResultActivity.IntentData intentData$$3, Parcel parcel$$4, int flags, IdentityCollection identityMap$$0) {
		// -1 means the object has not been written in this pass, so its fields follow; any other
		// value is the id it got earlier, and only that id is repeated.
		int identity$$4 = identityMap$$0.getKey(intentData$$3);
		if (identity$$4 != -1) {
			parcel$$4.writeInt(identity$$4);
		} else {
			// The id is registered and written before the fields, so the reader always meets the
			// id first.
			identity$$4 = identityMap$$0.put(intentData$$3);
			parcel$$4.writeInt(identity$$4);
			ca.galravik.mobileclaims.common.model.ClaimType claimType$$0 = intentData$$3.getClaimType();
			if (claimType$$0 == null) {
				parcel$$4.writeString(null);
			}
			else {
				// Stored by constant name rather than ordinal; read turns a null string back into
				// a null claim type.
				parcel$$4.writeString(claimType$$0.name());
			}
			
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ClaimSubmissionResultActivity.IntentData getParcel() {
		return intentData$$6;
	}

	public static ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity.IntentData read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
		int identity$$5 = parcel$$5.readInt();
		if (identityMap$$1.containsKey(identity$$5)) {
			// A reserved id belongs to an object whose constructor arguments are still being read,
			// so a reference back to it cannot be resolved.
			if (identityMap$$1.isReserved(identity$$5)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity.IntentData)identityMap$$1.get(identity$$5);
		}
		else {
			// The slot is reserved before reading because the object is built through its
			// constructor and cannot exist until every field is read.
			int key$$9 = identityMap$$1.reserve();
			ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity.IntentData intentData$$5;
			String string$$7 = parcel$$5.readString();
			// Enum.valueOf throws IllegalArgumentException for a name with no matching ClaimType
			// constant.
			ca.galravik.mobileclaims.common.model.ClaimType mobileclaimsCommonModelClaimType$$1 = string$$7 == null ? null : (ca.galravik.mobileclaims.common.model.ClaimType) Enum.valueOf(ca.galravik.mobileclaims.common.model.ClaimType.class, string$$7);
			ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity.IntentData intentData2$$2 = new ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity.IntentData(mobileclaimsCommonModelClaimType$$1);
			identityMap$$1.put(key$$9, intentData2$$2);
			intentData$$5 = intentData2$$2;
			// Registering under the id read from the stream lets a later occurrence of that id
			// return this same instance through the branch above.
			identityMap$$1.put(identity$$5, intentData$$5);
			return intentData$$5;
		}
	}

	public static final Parcelable.Creator<ClaimSubmissionResultActivity$IntentData$$Parcelable> CREATOR = new Parcelable.Creator<ClaimSubmissionResultActivity$IntentData$$Parcelable>() {
		@Override
		public ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity$IntentData$$Parcelable createFromParcel(Parcel parcel$$6) {
			// Each top-level read starts with an empty identity map, mirroring the fresh map used
			// by writeToParcel.
			return new ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity$IntentData$$Parcelable(read(parcel$$6, new IdentityCollection()));
		}

		@Override
		public ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity$IntentData$$Parcelable[] newArray(int size) {
			return new ClaimSubmissionResultActivity$IntentData$$Parcelable[size];
		}
	};
}
