/*
 * Declares an abstract fluent builder: each setter returns the builder so calls can be chained,
 * and build() produces a ReviewOptions.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.common.base.Optional;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.SavedDraftReviewUsage;

import java.util.List;

/** Builder for {@link ReviewOptions}. */
public abstract class ReviewConfigurationBuilder {

  public abstract ReviewConfigurationBuilder setThanksOnSubmit(ThanksShowPolicy thanksOnSubmit);

  public abstract ReviewConfigurationBuilder setReviewAtAPlaceConversionLoggingParams(
      Optional<ReviewType> reviewAtAPlaceConversionLoggingParams);

  public abstract ReviewConfigurationBuilder setContributionSource(Descriptors contributionSource);

  /**
   * Takes a SavedDraftReviewUsage, unlike setLoggingParams, which takes a UserActionEvent.
   */
  public abstract ReviewConfigurationBuilder setReviewLoggingParams(
      SavedDraftReviewUsage reviewLoggingParams);

  public abstract ReviewConfigurationBuilder setLoggingParams(UserActionEvent loggingParams);

  public abstract ReviewConfigurationBuilder setPhotosToPreselect(List<Photo> photosToPreselect);

  /**
   * Returns ReviewOptions rather than a ReviewConfiguration; the concrete type depends on the
   * subclass.
   */
  public abstract ReviewOptions build();
}
