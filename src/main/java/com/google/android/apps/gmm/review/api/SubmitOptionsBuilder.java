/*
 * Abstract chained builder for review submit options. SubmitOptionsBuilderImpl implements it by
 * storing each value and checking the required ones only in build(). Setters may be called in any
 * order, and a later call replaces an earlier value.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.common.base.Optional;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.UserActionEvent;

import java.util.List;

/** Builder for {@link SubmitOptions}; every setter returns the builder for chaining. */
public abstract class SubmitOptionsBuilder {
  public abstract SubmitOptionsBuilder setAnonymous(boolean anonymous);

  public abstract SubmitOptionsBuilder setStarRating(int starRating);

  public abstract SubmitOptionsBuilder setReviewText(String reviewText);

  public abstract SubmitOptionsBuilder setPublic(boolean isPublic);

  public abstract SubmitOptionsBuilder setEditable(boolean editable);

  public abstract SubmitOptionsBuilder setPhotos(List<Photo> photos);

  public abstract SubmitOptionsBuilder setReviewEntity(SuggestedPhotoState reviewEntity);

  public abstract SubmitOptionsBuilder setThanksOnSubmit(ThanksShowPolicy thanksOnSubmit);

  public abstract SubmitOptionsBuilder setContributionSource(Descriptors contributionSource);

  public abstract SubmitOptionsBuilder setLoggingParams(UserActionEvent loggingParams);

  /**
   * Takes a plain ReviewType. The implementation wraps it with Optional.of, so null is rejected
   * there, and leaving this setter uncalled keeps an absent value.
   */
  public abstract SubmitOptionsBuilder setReviewAtAPlaceConversionLoggingParams(
      ReviewType reviewAtAPlaceConversionLoggingParams);

  public abstract SubmitOptionsBuilder setFromNotification(boolean fromNotification);

  /**
   * May be left unset; the implementation passes null through to the built options.
   */
  public abstract SubmitOptionsBuilder setNotificationTarget(NotificationType notificationTarget);

  public abstract SubmitOptionsBuilder setActivityClass(
      Class<? extends ReviewResultListener> activityClass);

  /**
   * In SubmitOptionsBuilderImpl this throws IllegalStateException naming every required value that
   * is still unset.
   */
  public abstract SubmitOptions build();
}
