/*
 * Rebuilds ParcelableReviewState objects from a parcel, reading each field in the order
 * writeToParcel wrote it.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableReviewStateCreator implements Parcelable.Creator {

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of nulls of the requested length, typed as ParcelableReviewState[].
    return new ParcelableReviewState[size];
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Java evaluates arguments left to right, so each read takes the next value in write order.
    // The casts are unchecked because readSerializable returns a plain Serializable.
    return new ParcelableReviewState(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        (com.google.common.base.Optional<String>) parcel.readSerializable(),
        (com.google.common.base.Optional<String>) parcel.readSerializable(),
        (com.google.common.base.Optional<ReviewStateBase>) parcel.readSerializable(),
        (com.google.common.base.Optional<ReviewStateBase>) parcel.readSerializable(),
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        (com.google.common.base.Optional<byte[]>) parcel.readSerializable());
  }
}
