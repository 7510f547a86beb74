/*
 * Moves a SubmittingStateFragment.ArgumentData through an Android Parcel, as the fragment's
 * argument bundle entry. writeToParcel and CREATOR both delegate to the static write and read,
 * each with a new IdentityCollection mapping every instance to an integer id, so a repeated object
 * is stored once and restored as one instance. The format is an int id, followed only on an
 * object's first appearance by its claim type; read must mirror write's order.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view;

import android.os.Parcel;
import android.os.Parcelable;

import ca.galravik.mobileclaims.common.model.ClaimType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubmittingStateFragment$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<SubmittingStateFragment.ArgumentData> {

	/**
	 * The wrapped argument object, handed back by getParcel and serialized by writeToParcel.
	 */
	private SubmittingStateFragment.ArgumentData argumentData$$6;

	public SubmittingStateFragment$ArgumentData$$Parcelable( ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.SubmittingStateFragment.ArgumentData argumentData$$2) {
		argumentData$$6 = argumentData$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		write((SubmittingStateFragment.ArgumentData) argumentData$$6, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(SubmittingStateFragment.ArgumentData argumentData$$3, Parcel parcel$$4, int flags, IdentityCollection identityMap$$0) {
		// -1 signals an object unseen in this pass, so its fields follow; otherwise the earlier id
		// alone is written.
		int identity$$4 = identityMap$$0.getKey(argumentData$$3);
		if (identity$$4 != -1) {
			parcel$$4.writeInt(identity$$4);
		} else {
			// The id is assigned and written ahead of the fields so the reader always gets the id
			// first.
			identity$$4 = identityMap$$0.put(argumentData$$3);
			parcel$$4.writeInt(identity$$4);
			ca.galravik.mobileclaims.common.model.ClaimType claimType$$0 = argumentData$$3.getClaimType();
			if (claimType$$0 == null) {
				parcel$$4.writeString(null);
			}
			else {
				// Serialized by constant name rather than ordinal; null is written as a null
				// string and restored as null.
				parcel$$4.writeString(claimType$$0.name());
			}
			
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public SubmittingStateFragment.ArgumentData getParcel() {
		return argumentData$$6;
	}

	public static ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.SubmittingStateFragment.ArgumentData read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
		int identity$$5 = parcel$$5.readInt();
		if (identityMap$$1.containsKey(identity$$5)) {
			// A reserved id points at an object still waiting for its constructor arguments, so a
			// reference back to it cannot be resolved.
			if (identityMap$$1.isReserved(identity$$5)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.SubmittingStateFragment.ArgumentData)identityMap$$1.get(identity$$5);
		}
		else {
			// Reserving comes first because the object only exists once its constructor runs with
			// every field already read.
			int key$$9 = identityMap$$1.reserve();
			ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.SubmittingStateFragment.ArgumentData argumentData$$5;
			String string$$7 = parcel$$5.readString();
			// Enum.valueOf throws IllegalArgumentException if the name matches no ClaimType
			// constant.
			ca.galravik.mobileclaims.common.model.ClaimType mobileclaimsCommonModelClaimType$$1 = string$$7 == null ? null : (ca.galravik.mobileclaims.common.model.ClaimType) Enum.valueOf(ca.galravik.mobileclaims.common.model.ClaimType.class, string$$7);
			ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.SubmittingStateFragment.ArgumentData argumentData2$$2 = new ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.SubmittingStateFragment.ArgumentData(mobileclaimsCommonModelClaimType$$1);
			identityMap$$1.put(key$$9, argumentData2$$2);
			argumentData$$5 = argumentData2$$2;
			// Registering under the stream's id lets any later repeat of that id return this same
			// instance.
			identityMap$$1.put(identity$$5, argumentData$$5);
			return argumentData$$5;
		}
	}

	public static final Parcelable.Creator<SubmittingStateFragment$ArgumentData$$Parcelable> CREATOR = new Parcelable.Creator<SubmittingStateFragment$ArgumentData$$Parcelable>() {
		@Override
		public ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.SubmittingStateFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel$$6) {
			// Each top-level read starts from an empty identity map, matching writeToParcel.
			return new ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.SubmittingStateFragment$ArgumentData$$Parcelable(read(parcel$$6, new IdentityCollection()));
		}

		@Override
		public ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.SubmittingStateFragment$ArgumentData$$Parcelable[] newArray(int size) {
			return new SubmittingStateFragment$ArgumentData$$Parcelable[size];
		}
	};
}
