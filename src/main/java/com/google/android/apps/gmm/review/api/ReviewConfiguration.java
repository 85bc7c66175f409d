/*
 * Immutable value holder implementing SubmitOptions. Fourteen fields are set once in the
 * constructor and returned unchanged by the overridden getters, and toBuilder passes this instance
 * to SubmitOptionsBuilderImpl. Equality compares against any SubmitOptions through its getters,
 * and hashCode folds the same fourteen values, so the two stay consistent. Three fields may be
 * null: the review text, the notification type and the listener class. The others are compared and
 * hashed without null checks.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.UserActionEvent;

import javax.annotation.Nullable;

/** Implementation of {@link SubmitOptions}. */
final class ReviewConfiguration extends SubmitOptions {
  /**
   * Returned by isAnonymous() and compared against that getter in equals.
   */
  private final boolean oneTapSubmit;
  private final int ratingToSubmit;
  private final String reviewTextToSubmit;
  /**
   * Returned by isPublic().
   */
  private final boolean autoSubmit;
  /**
   * Returned by isEditable().
   */
  private final boolean includePhotos;
  private final en<Photo> photosToPreselect;
  /**
   * Returned by getReviewEntity().
   */
  private final SuggestedPhotoState suggestedPhotos;
  private final ThanksShowPolicy thanksOnSubmit;
  private final Descriptors contributionSource;
  private final UserActionEvent loggingParams;
  private final Optional<ReviewType> reviewAtAPlaceConversionLoggingParams;
  /**
   * Returned by isFromNotification(); toString labels it isPlaceChangeable.
   */
  private final boolean placeChangeable;
  private final NotificationType notificationTypeEnum;
  /**
   * Returned by getActivityClass(); may be null.
   */
  private final Class<? extends ReviewResultListener> listenerFragment;

  ReviewConfiguration(
      boolean oneTapSubmit,
      int ratingToSubmit,
      @Nullable String reviewTextToSubmit,
      boolean autoSubmit,
      boolean includePhotos,
      en<Photo> photosToPreselect,
      SuggestedPhotoState suggestedPhotos,
      ThanksShowPolicy thanksOnSubmit,
      Descriptors contributionSource,
      UserActionEvent loggingParams,
      Optional<ReviewType> reviewAtAPlaceConversionLoggingParams,
      boolean placeChangeable,
      @Nullable NotificationType notificationTypeEnum,
      @Nullable Class<? extends ReviewResultListener> listenerFragment) {
    this.oneTapSubmit = oneTapSubmit;
    this.ratingToSubmit = ratingToSubmit;
    this.reviewTextToSubmit = reviewTextToSubmit;
    this.autoSubmit = autoSubmit;
    this.includePhotos = includePhotos;
    this.photosToPreselect = photosToPreselect;
    this.suggestedPhotos = suggestedPhotos;
    this.thanksOnSubmit = thanksOnSubmit;
    this.contributionSource = contributionSource;
    this.loggingParams = loggingParams;
    this.reviewAtAPlaceConversionLoggingParams = reviewAtAPlaceConversionLoggingParams;
    this.placeChangeable = placeChangeable;
    this.notificationTypeEnum = notificationTypeEnum;
    this.listenerFragment = listenerFragment;
  }

  @Override
  public boolean isAnonymous() {
    return oneTapSubmit;
  }

  @Override
  public int getStarRating() {
    return ratingToSubmit;
  }

  @Override
  public @Nullable String getReviewText() {
    return reviewTextToSubmit;
  }

  @Override
  public boolean isPublic() {
    return autoSubmit;
  }

  @Override
  public boolean isEditable() {
    return includePhotos;
  }

  @Override
  public en<Photo> getPhotos() {
    return photosToPreselect;
  }

  @Override
  public SuggestedPhotoState getReviewEntity() {
    return suggestedPhotos;
  }

  @Override
  public ThanksShowPolicy getThanksOnSubmit() {
    return thanksOnSubmit;
  }

  @Override
  public Descriptors getContributionSource() {
    return contributionSource;
  }

  @Override
  public UserActionEvent getLoggingParams() {
    return loggingParams;
  }

  @Override
  public Optional<ReviewType> getReviewAtAPlaceConversionLoggingParams() {
    return reviewAtAPlaceConversionLoggingParams;
  }

  @Override
  public boolean isFromNotification() {
    return placeChangeable;
  }

  @Override
  public @Nullable NotificationType getNotificationTarget() {
    return notificationTypeEnum;
  }

  @Override
  public @Nullable Class<? extends ReviewResultListener> getActivityClass() {
    return listenerFragment;
  }

  @Override
  public String toString() {
    return "ReviewConfiguration{"
        + "oneTapSubmit=" + oneTapSubmit + ", "
        + "ratingToSubmit=" + ratingToSubmit + ", "
        + "reviewTextToSubmit=" + reviewTextToSubmit + ", "
        + "autoSubmit=" + autoSubmit + ", "
        + "includePhotos=" + includePhotos + ", "
        + "photosToPreselect=" + photosToPreselect + ", "
        + "suggestedPhotos=" + suggestedPhotos + ", "
        + "thanksOnSubmit=" + thanksOnSubmit + ", "
        + "contributionSource=" + contributionSource + ", "
        + "loggingParams=" + loggingParams + ", "
        + "reviewAtAPlaceConversionLoggingParams=" + reviewAtAPlaceConversionLoggingParams + ", "
        + "isPlaceChangeable=" + placeChangeable + ", "
        + "notificationTypeEnum=" + notificationTypeEnum + ", "
        + "listenerFragment=" + listenerFragment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubmitOptions) {
      SubmitOptions that = (SubmitOptions) o;
      // Each field is compared with the other object's matching getter, so this works against any
      // SubmitOptions implementation. Nullable fields treat null as equal to null, and the rest
      // call equals directly.
      return (this.oneTapSubmit == that.isAnonymous())
          && (this.ratingToSubmit == that.getStarRating())
          && ((this.reviewTextToSubmit == null) ? (that.getReviewText() == null)
          : this.reviewTextToSubmit.equals(that.getReviewText()))
          && (this.autoSubmit == that.isPublic())
          && (this.includePhotos == that.isEditable())
          && (this.photosToPreselect.equals(that.getPhotos()))
          && (this.suggestedPhotos.equals(that.getReviewEntity()))
          && (this.thanksOnSubmit.equals(that.getThanksOnSubmit()))
          && (this.contributionSource.equals(that.getContributionSource()))
          && (this.loggingParams.equals(that.getLoggingParams()))
          && (this.reviewAtAPlaceConversionLoggingParams.equals(
          that.getReviewAtAPlaceConversionLoggingParams()))
          && (this.placeChangeable == that.isFromNotification())
          && ((this.notificationTypeEnum == null) ? (that.getNotificationTarget() == null)
          : this.notificationTypeEnum.equals(that.getNotificationTarget()))
          && ((this.listenerFragment == null) ? (that.getActivityClass() == null)
          : this.listenerFragment.equals(that.getActivityClass()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field first multiplies the running value by 1000003 and then xors in
    // its own hash, so field order affects the result; for example, after the first field h is
    // 1000003 ^ 1231 when oneTapSubmit is true.
    int h = 1;
    h *= 1000003;
    // Booleans map to 1231 or 1237, the same values Boolean.hashCode uses, and null fields below
    // contribute 0.
    h ^= oneTapSubmit ? 1231 : 1237;
    h *= 1000003;
    h ^= ratingToSubmit;
    h *= 1000003;
    h ^= (reviewTextToSubmit == null) ? 0 : this.reviewTextToSubmit.hashCode();
    h *= 1000003;
    h ^= autoSubmit ? 1231 : 1237;
    h *= 1000003;
    h ^= includePhotos ? 1231 : 1237;
    h *= 1000003;
    h ^= photosToPreselect.hashCode();
    h *= 1000003;
    h ^= suggestedPhotos.hashCode();
    h *= 1000003;
    h ^= thanksOnSubmit.hashCode();
    h *= 1000003;
    h ^= contributionSource.hashCode();
    h *= 1000003;
    h ^= loggingParams.hashCode();
    h *= 1000003;
    h ^= reviewAtAPlaceConversionLoggingParams.hashCode();
    h *= 1000003;
    h ^= placeChangeable ? 1231 : 1237;
    h *= 1000003;
    h ^= (notificationTypeEnum == null) ? 0 : this.notificationTypeEnum.hashCode();
    h *= 1000003;
    h ^= (listenerFragment == null) ? 0 : this.listenerFragment.hashCode();
    return h;
  }

  @Override
  public SubmitOptionsBuilder toBuilder() {
    // The builder receives this instance as the source of its starting values.
    return new SubmitOptionsBuilderImpl(this);
  }
}
