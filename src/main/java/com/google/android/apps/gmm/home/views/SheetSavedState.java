/*
 * Saved view state for the sheet that carries an offset and a maximum offset on top of the
 * parent's saved state across parcel round trips.
 */
package com.google.android.apps.gmm.home.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.a_2;

final class SheetSavedState extends a_2 {
   public static final Parcelable.ClassLoaderCreator<SheetSavedState> CREATOR = new SheetSavedStateCreator();
   public final int offset;
   public final int maxOffset;

   SheetSavedState(Parcel parcel, @f.a.a_2 ClassLoader loader) {
      super(parcel, loader);
      // Reads the fields in the same order writeToParcel writes them, after the parent's data.
      // Changing either order breaks restoring.
      this.offset = parcel.readInt();
      this.maxOffset = parcel.readInt();
   }

   SheetSavedState(Parcelable superState, int offset, int maxOffset) {
      super(superState);
      this.offset = offset;
      this.maxOffset = maxOffset;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.offset);
      parcel.writeInt(this.maxOffset);
   }
}
