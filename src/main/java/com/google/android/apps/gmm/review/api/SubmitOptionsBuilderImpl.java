/*
 * Builds the submit options of a review from chained setters, either from scratch or seeded from
 * existing options. Fields use boxed types so that null means not set yet. build() collects the
 * names of unset required fields and throws; otherwise it passes all fourteen values to
 * ReviewConfiguration.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.UserActionEvent;

import java.util.List;

import javax.annotation.Nullable;

/** Collects the values of a {@link SubmitOptions}; build() fails when a required one is missing. */
final class SubmitOptionsBuilderImpl extends SubmitOptionsBuilder {
  private Boolean anonymous;
  private Integer starRating;
  /**
   * Optional, like notificationTarget and activityClass. build() never checks these three and
   * passes null through.
   */
  @Nullable private String reviewText;
  private Boolean isPublic;
  private Boolean editable;
  private en<Photo> photos;
  private SuggestedPhotoState reviewEntity;
  private ThanksShowPolicy thanksOnSubmit;
  private Descriptors contributionSource;
  private UserActionEvent loggingParams;
  /**
   * Starts absent rather than null, so build() can skip it. The unchecked cast only retypes the
   * absent Optional.
   */
  private Optional<ReviewType> reviewAtAPlaceConversionLoggingParams =
      (Optional<ReviewType>) (Optional) Optional.absent();
  private Boolean fromNotification;
  @Nullable private NotificationType notificationTarget;
  @Nullable private Class<? extends ReviewResultListener> activityClass;

  SubmitOptionsBuilderImpl() {}

  /** Seeded from the given options, so a build without changes gives an equal object. */
  SubmitOptionsBuilderImpl(SubmitOptions source) {
    // All fourteen fields are copied, the optional ones too, so a rebuild keeps a notification
    // target or activity class that was set.
    this.anonymous = source.isAnonymous();
    this.starRating = source.getStarRating();
    this.reviewText = source.getReviewText();
    this.isPublic = source.isPublic();
    this.editable = source.isEditable();
    this.photos = source.getPhotos();
    this.reviewEntity = source.getReviewEntity();
    this.thanksOnSubmit = source.getThanksOnSubmit();
    this.contributionSource = source.getContributionSource();
    this.loggingParams = source.getLoggingParams();
    this.reviewAtAPlaceConversionLoggingParams = source.getReviewAtAPlaceConversionLoggingParams();
    this.fromNotification = source.isFromNotification();
    this.notificationTarget = source.getNotificationTarget();
    this.activityClass = source.getActivityClass();
  }

  @Override
  public SubmitOptionsBuilder setAnonymous(boolean anonymous) {
    // The booleans and the star rating are boxed on assignment. A primitive cannot be null, so one
    // call to any of these setters is enough to satisfy build().
    this.anonymous = anonymous;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setStarRating(int starRating) {
    // Any int is accepted, including zero or a negative rating. No range is enforced here or in
    // build().
    this.starRating = starRating;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setReviewText(String reviewText) {
    // Null is allowed here, unlike the object setters further down, which throw
    // NullPointerException at once.
    this.reviewText = reviewText;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setPublic(boolean isPublic) {
    this.isPublic = isPublic;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setEditable(boolean editable) {
    this.editable = editable;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setPhotos(List<Photo> photos) {
    // Stores the result of en.a applied to the given list, not the list object itself.
    this.photos = en.a((java.util.Collection<Photo>) photos);
    return this;
  }

  @Override
  public SubmitOptionsBuilder setReviewEntity(SuggestedPhotoState reviewEntity) {
    // This setter and the three object setters after it fail fast on null. build() therefore
    // reports these fields only when their setter was never called.
    if (reviewEntity == null) {
      throw new NullPointerException("Null reviewEntity");
    }
    this.reviewEntity = reviewEntity;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setThanksOnSubmit(ThanksShowPolicy thanksOnSubmit) {
    if (thanksOnSubmit == null) {
      throw new NullPointerException("Null thanksOnSubmit");
    }
    this.thanksOnSubmit = thanksOnSubmit;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setContributionSource(Descriptors contributionSource) {
    if (contributionSource == null) {
      throw new NullPointerException("Null contributionSource");
    }
    this.contributionSource = contributionSource;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setLoggingParams(UserActionEvent loggingParams) {
    if (loggingParams == null) {
      throw new NullPointerException("Null loggingParams");
    }
    this.loggingParams = loggingParams;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setReviewAtAPlaceConversionLoggingParams(
      ReviewType reviewAtAPlaceConversionLoggingParams) {
    // Optional.of throws NullPointerException on null, so this field can be absent only when the
    // setter is never called.
    this.reviewAtAPlaceConversionLoggingParams = Optional.of(reviewAtAPlaceConversionLoggingParams);
    return this;
  }

  @Override
  public SubmitOptionsBuilder setFromNotification(boolean fromNotification) {
    this.fromNotification = fromNotification;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setNotificationTarget(NotificationType notificationTarget) {
    this.notificationTarget = notificationTarget;
    return this;
  }

  @Override
  public SubmitOptionsBuilder setActivityClass(Class<? extends ReviewResultListener> activityClass) {
    this.activityClass = activityClass;
    return this;
  }

  @Override
  public SubmitOptions build() {
    // Appends a space and a name for each unset required field. For example, a builder with only
    // anonymous and photos unset fails with "Missing required properties: anonymous photos".
    String missing = "";
    if (anonymous == null) missing += " anonymous";
    if (starRating == null) missing += " starRating";
    // The message says public, not isPublic, for this field.
    if (isPublic == null) missing += " public";
    if (editable == null) missing += " editable";
    if (photos == null) missing += " photos";
    if (reviewEntity == null) missing += " reviewEntity";
    if (thanksOnSubmit == null) missing += " thanksOnSubmit";
    if (contributionSource == null) missing += " contributionSource";
    if (loggingParams == null) missing += " loggingParams";
    if (fromNotification == null) missing += " fromNotification";
    // The three nullable fields and the Optional are not checked above, so they never cause a
    // failure.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The argument order must match the ReviewConfiguration constructor. The Boolean values
    // anonymous, isPublic, editable and fromNotification would swap silently if reordered.
    return new ReviewConfiguration(anonymous, starRating, reviewText, isPublic, editable, photos,
        reviewEntity, thanksOnSubmit, contributionSource, loggingParams,
        reviewAtAPlaceConversionLoggingParams, fromNotification, notificationTarget, activityClass);
  }
}
