/*
 * Parcelable creator for SheetSavedState. The form without a class loader passes null, and
 * newArray builds typed arrays.
 */
package com.google.android.apps.gmm.home.views;

import android.os.Parcel;
import android.os.Parcelable;

final class SheetSavedStateCreator implements Parcelable.ClassLoaderCreator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new SheetSavedState(parcel, null);
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return new SheetSavedState(parcel, loader);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SheetSavedState[size];
   }
}
