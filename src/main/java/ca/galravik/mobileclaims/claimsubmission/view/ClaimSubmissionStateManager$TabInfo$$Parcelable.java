/*
 * Lets a TabInfo be stored in an Android Parcel and rebuilt from one. write gives each instance an
 * identity key. The first time an instance appears it writes that key, then the tab type name, the
 * tab state name and the active flag as an int; later appearances write only the key. read
 * consumes the same fields in the same order, returns an instance already rebuilt when it sees a
 * known key, and otherwise builds a new TabInfo through its three-argument constructor. CREATOR
 * and writeToParcel each start a new IdentityCollection, so shared identities only span one parcel
 * operation.
 */
package ca.galravik.mobileclaims.claimsubmission.view;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClaimSubmissionStateManager$TabInfo$$Parcelable implements Parcelable, ParcelWrapper<ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabInfo> {
  private ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabInfo tabInfo$$0;
  /**
   * Android uses this creator to rebuild the wrapper when a saved bundle is unparcelled; the
   * TabInfo is read eagerly here, not on getParcel.
   */
  public static final Parcelable.Creator<ClaimSubmissionStateManager$TabInfo$$Parcelable> CREATOR = new Creator<ClaimSubmissionStateManager$TabInfo$$Parcelable>() {
    @Override public ClaimSubmissionStateManager$TabInfo$$Parcelable createFromParcel(Parcel parcel$$20) {
      return new ClaimSubmissionStateManager$TabInfo$$Parcelable(read(parcel$$20, new IdentityCollection()));
    }

    @Override public ClaimSubmissionStateManager$TabInfo$$Parcelable[] newArray(int size) {
      return new ClaimSubmissionStateManager$TabInfo$$Parcelable[size];
    }
  };
  public ClaimSubmissionStateManager$TabInfo$$Parcelable(ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabInfo tabInfo$$2) {
    tabInfo$$0 = tabInfo$$2;
  }
  @Override public void writeToParcel(Parcel parcel$$21, int flags) {
    write(tabInfo$$0, parcel$$21, flags, new IdentityCollection());
  }
  public static void write(ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabInfo tabInfo$$3, Parcel parcel$$22, int flags$$3, IdentityCollection identitys$$3) {
    // A result of -1 means this instance has not been written yet in this operation, so its fields
    // follow; any other value is a back-reference and nothing more is written.
    int identity$$3 = identitys$$3.getKey(tabInfo$$3);
    if (identity$$3 != -1) {
      parcel$$22.writeInt(identity$$3);
    } else {
      parcel$$22.writeInt(identitys$$3.put(tabInfo$$3));
      ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabType tabType$$3 = tabInfo$$3.getTabType();
      // Enums travel by constant name, with null written as a null string; renaming a constant
      // makes Enum.valueOf throw an IllegalArgumentException when an older parcel is read.
      parcel$$22.writeString(tabType$$3 == null ? null : tabType$$3.name());
      ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabState tabState$$3 = tabInfo$$3.getTabState();
      parcel$$22.writeString(tabState$$3 == null ? null : tabState$$3.name());
      // The flag is stored as 1 or 0; read treats only 1 as true.
      parcel$$22.writeInt(tabInfo$$3.getIsActive() ? 1 : 0);
    }
  }
  @Override public ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabInfo getParcel() {
    return tabInfo$$0;
  }
  public static ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabInfo read(Parcel parcel$$23, IdentityCollection identitys$$5) {
    // Fields must be read in exactly the order write emits them: key, type name, state name, flag.
    int identity$$5 = parcel$$23.readInt();
    if (identitys$$5.containsKey(identity$$5)) {
      // A reserved key belongs to an instance still being built, which can only happen if that
      // instance's own fields refer back to it; constructor-based building cannot resolve that, so
      // reading stops.
      if (identitys$$5.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabInfo) identitys$$5.get(identity$$5);
      }
    } else {
      // The slot is reserved before the fields are read so that such a self-reference is caught by
      // the check above.
      int key$$3 = identitys$$5.reserve();
      ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabType tabType$$4;
      String enum$$0 = parcel$$23.readString();
      tabType$$4 = enum$$0 == null ? null : (ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabType) Enum.valueOf(ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabType.class, enum$$0);
      ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabState tabState$$4;
      String enum$$1 = parcel$$23.readString();
      tabState$$4 = enum$$1 == null ? null : (ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabState) Enum.valueOf(ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabState.class, enum$$1);
      boolean isActive$$0 = parcel$$23.readInt() == 1;
      ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabInfo tabInfo$$5 = new ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionStateManager.TabInfo(tabType$$4, tabState$$4, isActive$$0);
      identitys$$5.put(key$$3, tabInfo$$5);
      // Storing the object under the key from the parcel lets later back-references to that key
      // return this same instance.
      identitys$$5.put(identity$$5, tabInfo$$5);
      return tabInfo$$5;
    }
  }
  /**
   * No file descriptors are written, so there are no special contents to report.
   */
  @Override public int describeContents() {
    return 0;
  }
}
