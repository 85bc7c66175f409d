/*
 * Carries a ConversionMethod across a Parcel. writeToParcel writes only the name() string of the
 * held value, and ParcelableReviewTypeCreator rebuilds the object by reading that string back
 * through ConversionMethod.fromName.
 */
package com.google.android.apps.gmm.review.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.gmm.util.metrics.ConversionMethod;

final class ParcelableReviewType extends ReviewAtAPlaceConversionLoggingParams {
  public static final Parcelable.Creator<ParcelableReviewType> CREATOR =
      new ParcelableReviewTypeCreator();

  ParcelableReviewType(ConversionMethod reviewType) {
    super(reviewType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getReviewType().name());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
