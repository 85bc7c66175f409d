/*
 * Reverses ParcelableReviewType.writeToParcel by reading the one string written there and
 * resolving it with ConversionMethod.fromName. Both sides must keep writing and reading exactly
 * that single string.
 */
package com.google.android.apps.gmm.review.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.gmm.util.metrics.ConversionMethod;

final class ParcelableReviewTypeCreator implements Parcelable.Creator<ParcelableReviewType> {
  @Override
  public ParcelableReviewType[] newArray(int i) {
    return new ParcelableReviewType[i];
  }

  @Override
  public ParcelableReviewType createFromParcel(Parcel parcel) {
    return new ParcelableReviewType(ConversionMethod.fromName(parcel.readString()));
  }
}
