/*
 * Parcelable.Creator behind UserOrientation.CREATOR. createFromParcel delegates to the
 * UserOrientation(Parcel) constructor, and newArray allocates a typed array of nulls of the
 * requested size.
 */
package com.google.android.apps.gmm.streetview.orientation;

import android.os.Parcel;
import android.os.Parcelable;

/** Handler for handling UserOrientations across a Parcel. */
final class UserOrientationCreator
    implements Parcelable.Creator<UserOrientation> {
  @Override
  public UserOrientation createFromParcel(Parcel in) {
    return new UserOrientation(in);
  }

  @Override
  public UserOrientation[] newArray(int size) {
    return new UserOrientation[size];
  }
}
