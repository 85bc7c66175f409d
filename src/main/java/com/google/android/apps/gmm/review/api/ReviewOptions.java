package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.fuel.Descriptors;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.SavedDraftReviewUsage;

import java.util.List;

/**
 * Configuration data for submission.
 */
public abstract class ReviewOptions {

  /**
   * Returns the logging event of the review.
   */
  public abstract UserActionEvent getSource();

  /**
   * Returns the optional {@link ReviewType}.
   */
  public abstract Optional<ReviewType> getCallbackEntries();

  /** Returns the photos to include with the review. */
  public abstract List<Photo> getPhotos();

  /** Returns how the thanks badge should be handled. */
  public abstract ThanksShowPolicy getThanksBadge();

  /** Returns the source of the submission. */
  public abstract Descriptors getContributionSource();

  /** Returns the saved draft review usage. */
  public abstract SavedDraftReviewUsage getUsage();

  /** Returns a builder for a new configuration using the defaults. */
  public static ReviewConfigurationBuilder builder() {
    // Every field gets a default, so callers may call build() with no setters:
    // UserActionEvent.defaultInstance for logging, NEVER_SHOW thanks, UNKNOWN contribution source
    // and UNKNOWN_SAVED_DRAFT_REVIEW_USAGE. That usage is the one ReviewRequestBuilder2.build()
    // accepts for DRAFT content.
    return new ReviewConfigurationBuilderImpl()
        .setLoggingParams(UserActionEvent.defaultInstance)
        .setReviewAtAPlaceConversionLoggingParams((Optional) Optional.absent())
        .setPhotosToPreselect(en.c())
        .setThanksOnSubmit(ThanksShowPolicy.NEVER_SHOW)
        .setContributionSource(Descriptors.UNKNOWN_CONTRIBUTION_SOURCE)
        .setReviewLoggingParams(SavedDraftReviewUsage.UNKNOWN_SAVED_DRAFT_REVIEW_USAGE);
  }
}
