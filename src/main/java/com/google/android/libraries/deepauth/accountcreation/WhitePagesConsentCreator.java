/*
 * Rebuilds WhitePagesConsentImpl values from a Parcel. Before the proto and before the text it
 * reads an int flag, where 0 means a value follows and any other value means null. The bundle list
 * is read in between using the Bundle class loader.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

final class WhitePagesConsentCreator implements Parcelable.Creator {
  WhitePagesConsentCreator() {}
  @Override
  public final Object[] newArray(int i) {
    return new WhitePagesConsentImpl[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new WhitePagesConsentImpl(parcel.readInt() == 0 ? (com.google.ag.q) parcel.readSerializable() : null, parcel.readArrayList(Bundle.class.getClassLoader()), parcel.readInt() == 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) : null);
  }
}
