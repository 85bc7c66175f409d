/*
 * Rebuilds AuthResult objects from a Parcel by delegating to its Parcel constructor, and allocates
 * AuthResult arrays of the requested size.
 */
package com.google.android.libraries.deepauth;

import android.os.Parcel;
import android.os.Parcelable;

final class AuthResultCreator implements Parcelable.Creator {

  AuthResultCreator() {}

  @Override
  public final Object[] newArray(int i) {
    return new AuthResult[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new AuthResult(parcel);
  }
}
