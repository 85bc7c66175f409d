/*
 * Parcelable.Creator behind PanoramaPosition.CREATOR. createFromParcel delegates to the
 * PanoramaPosition(Parcel) constructor, and newArray allocates a typed array of nulls of the
 * requested size.
 */
package com.google.android.apps.gmm.streetview.orientation;

import android.os.Parcel;
import android.os.Parcelable;

/** Handler for handling PanoramaPositions across a parcel. */
final class PanoramaPositionCreator
    implements Parcelable.Creator<PanoramaPosition> {
  @Override
  public PanoramaPosition createFromParcel(Parcel in) {
    return new PanoramaPosition(in);
  }

  @Override
  public PanoramaPosition[] newArray(int size) {
    return new PanoramaPosition[size];
  }
}
