/*
 * Rebuilds ConsentState values from a Parcel for the Parcelable mechanism, leaving the field
 * reading to ConsentState's Parcel constructor and supplying typed arrays.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

final class ConsentStateCreator implements Parcelable.Creator {
  ConsentStateCreator() {}

  @Override
  public final Object[] newArray(int i) {
    return new ConsentState[i];
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    return new ConsentState(in);
  }
}
