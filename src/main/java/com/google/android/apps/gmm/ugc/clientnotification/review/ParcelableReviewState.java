/*
 * Carries a review notification's state across Android parcels. The constructor passes all eleven
 * values to the base class. writeToParcel writes them in a fixed order, and
 * ParcelableReviewStateCreator reads them back in that same order.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableReviewState extends ParcelableReviewStateBase {
  /**
   * Android looks up this static CREATOR field by name when it unmarshals a parcel, and rebuilds
   * instances through ParcelableReviewStateCreator.
   */
  public static final Parcelable.Creator<ParcelableReviewState> CREATOR =
      new ParcelableReviewStateCreator();

  ParcelableReviewState(
      long id,
      String title,
      String subtitle,
      com.google.common.base.Optional<String> accountName,
      com.google.common.base.Optional<String> placeName,
      com.google.common.base.Optional<ReviewStateBase> reviewState,
      com.google.common.base.Optional<ReviewStateBase> previousReviewState,
      boolean useLayoutMatchingStars,
      boolean isSubmitted,
      boolean isDismissed,
      com.google.common.base.Optional<byte[]> thumbnailBytes) {
    super(
        id,
        title,
        subtitle,
        accountName,
        placeName,
        reviewState,
        previousReviewState,
        useLayoutMatchingStars,
        isSubmitted,
        isDismissed,
        thumbnailBytes);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The write order here must match the read order in createFromParcel exactly; moving or adding
    // one field shifts every read after it.
    parcel.writeLong(getId());
    parcel.writeString(getTitle());
    parcel.writeString(getSubtitle());
    parcel.writeSerializable(getAccountName());
    parcel.writeSerializable(getPlaceName());
    parcel.writeSerializable(getReviewState());
    parcel.writeSerializable(getPreviousReviewState());
    // Each boolean is written as an int, 1 for true and 0 for false, and the creator treats only 1
    // as true.
    parcel.writeInt(isUseLayoutMatchingStars() ? 1 : 0);
    parcel.writeInt(isSubmitted() ? 1 : 0);
    parcel.writeInt(isDismissed() ? 1 : 0);
    parcel.writeSerializable(getThumbnailBytes());
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
