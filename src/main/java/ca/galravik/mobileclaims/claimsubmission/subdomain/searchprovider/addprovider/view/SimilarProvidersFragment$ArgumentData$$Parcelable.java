/*
 * Converts SimilarProvidersFragment.ArgumentData to and from an Android Parcel so that it can
 * travel inside a Bundle. writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * off to the static write and read. Those two methods must keep the same field order: identity
 * key, provider count (or -1), each similar Provider as a Serializable, the main Provider, then
 * the claim type's enum name. The identity key lets an instance seen twice in one pass be written
 * once and referred to afterwards.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.view;

import android.os.Parcel;
import android.os.Parcelable;

import ca.galravik.mobileclaims.common.model.ClaimType;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SimilarProvidersFragment$ArgumentData$$Parcelable implements Parcelable, ParcelWrapper<SimilarProvidersFragment.ArgumentData> {

public static final Parcelable.Creator<SimilarProvidersFragment$ArgumentData$$Parcelable> CREATOR = new Creator<SimilarProvidersFragment$ArgumentData$$Parcelable>() {
@Override
public SimilarProvidersFragment$ArgumentData$$Parcelable createFromParcel(Parcel parcel) {
return new SimilarProvidersFragment$ArgumentData$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public SimilarProvidersFragment$ArgumentData$$Parcelable[] newArray(int size) {
return new SimilarProvidersFragment$ArgumentData$$Parcelable[size];
}
};
private SimilarProvidersFragment.ArgumentData argumentData$$2;

public SimilarProvidersFragment$ArgumentData$$Parcelable(SimilarProvidersFragment.ArgumentData argumentData$$2) {
this.argumentData$$2 = argumentData$$2;
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(argumentData$$2, parcel, flags, new IdentityCollection());
}

public static void write(SimilarProvidersFragment.ArgumentData argumentData$$1, Parcel parcel$$2, int flags$$1, IdentityCollection identityCollection$$3) {
// getKey gives -1 when this instance has not yet been written in this pass; otherwise only its
// existing key goes into the parcel.
int identity$$3 = identityCollection$$3.getKey(argumentData$$1);
if (identity$$3 != -1) {
parcel$$2.writeInt(identity$$3);
} else {
identity$$3 = identityCollection$$3.put(argumentData$$1);
parcel$$2.writeInt(identity$$3);
if (argumentData$$1.getSimilarProviders() == null) {
// -1 marks a null list so read restores null; an empty list writes 0 and comes back as an empty
// list.
parcel$$2.writeInt(-1);
} else {
parcel$$2.writeInt(argumentData$$1.getSimilarProviders().size());
for (Provider provider : argumentData$$1.getSimilarProviders()) {
parcel$$2.writeSerializable(provider);
}
}
parcel$$2.writeSerializable(argumentData$$1.getProvider());
ClaimType claimType = argumentData$$1.getClaimType();
// The enum travels by name, and read resolves it with Enum.valueOf, so the string must match a
// ClaimType constant or reading throws IllegalArgumentException.
parcel$$2.writeString(claimType == null ? null : claimType.name());
}
}

@Override
public SimilarProvidersFragment.ArgumentData getParcel() {
return argumentData$$2;
}

public static SimilarProvidersFragment.ArgumentData read(Parcel parcel$$3, IdentityCollection identityCollection$$4) {
int identity$$4 = parcel$$3.readInt();
// A known key whose slot is still reserved means the object refers back to itself before it has
// been constructed, which constructor-based building cannot resolve.
if (identityCollection$$4.containsKey(identity$$4)) {
if (identityCollection$$4 .isReserved(identity$$4)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (SimilarProvidersFragment.ArgumentData) identityCollection$$4.get(identity$$4);
}
// The slot is reserved before the fields are read so that a nested reference back to this same
// object is caught above.
int reservation$$3 = identityCollection$$4.reserve();
SimilarProvidersFragment.ArgumentData argumentData$$3;
int size$$2;
size$$2 = parcel$$3.readInt();
ArrayList<Provider> list$$2;
// Any negative count, as in the writer's -1, gives null rather than an empty list.
if (size$$2 < 0) {
list$$2 = null;
} else {
list$$2 = new ArrayList<Provider>(size$$2);
for (int index$$1 = 0; index$$1 < size$$2; index$$1++) {
list$$2 .add((Provider)parcel$$3.readSerializable());
}
}
Provider provider$$2 = (Provider)parcel$$3.readSerializable();
ClaimType claimType$$2;
String name$$2 = parcel$$3.readString();
claimType$$2 = name$$2 == null? null : Enum.valueOf(ClaimType.class, name$$2);
argumentData$$3 = new SimilarProvidersFragment.ArgumentData(list$$2, provider$$2, claimType$$2);
// The finished object is stored under both the reservation and the parcel's key, so later
// references to either resolve to this instance.
identityCollection$$4.put(reservation$$3, argumentData$$3);
identityCollection$$4.put(identity$$4, argumentData$$3);
return argumentData$$3;
}
}
