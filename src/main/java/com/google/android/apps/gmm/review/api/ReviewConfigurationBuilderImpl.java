/*
 * Collects six values through chained setters and hands them to SubmitOptionsValue in build(). The
 * setters store whatever they get, including null, and may be called in any order or more than
 * once, with the last call winning. All checking waits for build().
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.common.base.Optional;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.SavedDraftReviewUsage;

import java.util.List;

/** Builder that collects the values of a {@link ReviewOptions}; build() fails on a missing one. */
final class ReviewConfigurationBuilderImpl extends ReviewConfigurationBuilder {
  private UserActionEvent loggingParams;
  /**
   * Set this field to Optional.absent() rather than leaving it null, because build() treats null
   * as missing but accepts an absent value.
   */
  private Optional<ReviewType> reviewAtAPlaceConversionLoggingParams;
  private List<Photo> photosToPreselect;
  private ThanksShowPolicy thanksOnSubmit;
  private Descriptors contributionSource;
  private SavedDraftReviewUsage reviewLoggingParams;

  @Override
  public ReviewConfigurationBuilder setThanksOnSubmit(ThanksShowPolicy thanksOnSubmit) {
    this.thanksOnSubmit = thanksOnSubmit;
    return this;
  }

  @Override
  public ReviewConfigurationBuilder setReviewAtAPlaceConversionLoggingParams(
      Optional<ReviewType> reviewAtAPlaceConversionLoggingParams) {
    this.reviewAtAPlaceConversionLoggingParams = reviewAtAPlaceConversionLoggingParams;
    return this;
  }

  @Override
  public ReviewConfigurationBuilder setContributionSource(Descriptors contributionSource) {
    this.contributionSource = contributionSource;
    return this;
  }

  @Override
  public ReviewConfigurationBuilder setReviewLoggingParams(
      SavedDraftReviewUsage reviewLoggingParams) {
    this.reviewLoggingParams = reviewLoggingParams;
    return this;
  }

  @Override
  public ReviewConfigurationBuilder setLoggingParams(UserActionEvent loggingParams) {
    this.loggingParams = loggingParams;
    return this;
  }

  @Override
  public ReviewConfigurationBuilder setPhotosToPreselect(List<Photo> photosToPreselect) {
    this.photosToPreselect = photosToPreselect;
    return this;
  }

  @Override
  public ReviewOptions build() {
    // All six fields are required, and any one that is unset or set to null makes build() throw.
    // The message names none of them, so a failure here does not say which setter was skipped.
    if (loggingParams == null
        || reviewAtAPlaceConversionLoggingParams == null
        || photosToPreselect == null
        || thanksOnSubmit == null
        || contributionSource == null
        || reviewLoggingParams == null) {
      throw new IllegalStateException("Missing required properties");
    }
    // The argument order here must match the parameter order of the SubmitOptionsValue
    // constructor.
    return new SubmitOptionsValue(
        loggingParams,
        reviewAtAPlaceConversionLoggingParams,
        photosToPreselect,
        thanksOnSubmit,
        contributionSource,
        reviewLoggingParams);
  }
}
