/*
 * Rebuilds a ParcelablePersonInfo by reading the five Serializable values in the order
 * writeToParcel wrote them.
 */
package com.google.android.apps.gmm.locationsharing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class ParcelablePersonInfoCreator implements Parcelable.Creator {
  @Override
  public ParcelablePersonInfo createFromParcel(Parcel source) {
    return new ParcelablePersonInfo(
        (PersonId) source.readSerializable(),
        (Optional<String>) source.readSerializable(),
        (Optional<String>) source.readSerializable(),
        (Optional<String>) source.readSerializable(),
        (Optional<String>) source.readSerializable()
    );
  }

  @Override
  public ParcelablePersonInfo[] newArray(int size) {
    // The array comes back filled with nulls; the Parcel framework fills it.
    return new ParcelablePersonInfo[size];
  }
}
