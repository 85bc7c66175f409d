/*
 * Rebuilds WhitePagesVerificationImpl values from a Parcel by reading the serialized proto and
 * then the long, in the order WhitePagesVerificationImpl.writeToParcel writes them.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

final class WhitePagesVerificationCreator implements Parcelable.Creator {
  WhitePagesVerificationCreator() {}
  @Override
  public final Object[] newArray(int size) {
    return new WhitePagesVerificationImpl[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new WhitePagesVerificationImpl((com.google.ag.q) parcel.readSerializable(), parcel.readLong());
  }
}
