/*
 * Flattens a FirstTimeOverlayView saved state into an Android Parcel and rebuilds it, so the
 * view's tour step and its parent's saved state survive instance-state saving. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection and pass it to the static write and read
 * methods. Those two must keep the same field order: an identity key, then the step position, then
 * the parent Parcelable. The identity map lets an instance already written in the same pass be
 * stored as its key alone and read back as the same object.
 */
package ca.galravik.mobileclaims.common.components;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one saved-state object; getParcel hands back the wrapped instance unchanged.
 */
public class FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable
    implements Parcelable, ParcelWrapper<FirstTimeOverlayView.FirstTimeOverlayViewSavedState>
{

  private FirstTimeOverlayView.FirstTimeOverlayViewSavedState savedState;

  public FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable(FirstTimeOverlayView.FirstTimeOverlayViewSavedState savedState) {
    this.savedState = savedState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(savedState, parcel, flags, new IdentityCollection());
  }

  public static void write(FirstTimeOverlayView.FirstTimeOverlayViewSavedState savedState, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this pass; an instance already written
    // gets only its key and no fields.
    int identity = identityMap.getKey(savedState);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(savedState));
      parcel.writeInt(savedState.getStatePosition());
      parcel.writeParcelable(savedState.getParentState(), flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public FirstTimeOverlayView.FirstTimeOverlayViewSavedState getParcel() {
    return savedState;
  }

  public static FirstTimeOverlayView.FirstTimeOverlayViewSavedState read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the map returns the stored instance, but a reserved key means that instance
    // is still being built further up the read, so it stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FirstTimeOverlayView.FirstTimeOverlayViewSavedState)identityMap.get(identity);
    }

    // The slot is reserved before the nested reads to mark this object as under construction; it
    // is filled once the constructor has run.
    int reservation = identityMap.reserve();
    int statePosition = parcel.readInt();
    Parcelable parentState = parcel.readParcelable(FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable.class.getClassLoader());
    FirstTimeOverlayView.FirstTimeOverlayViewSavedState firstTimeOverlayViewSavedState = new FirstTimeOverlayView.FirstTimeOverlayViewSavedState(statePosition, parentState);
    identityMap.put(reservation, firstTimeOverlayViewSavedState);
    identityMap.put(identity, firstTimeOverlayViewSavedState);
    return firstTimeOverlayViewSavedState;
  }

  public static final Parcelable.Creator<FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable> CREATOR = new Parcelable.Creator<FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable>() {
    public FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable(FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable[] newArray(int size) {
    return new FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable[size];
    }
  };

}
