package com.google.android.apps.gmm.review.api;

import com.google.maps.proto.entity.ReviewStatus;
import com.google.maps.proto.entity.SavedDraftReviewUsage;

/**
 * A builder of new {@link ReviewRequest}s.
 */
public abstract class ReviewRequestBuilder2 {


  /**
   * Sets the options to use for submission.
   */
  public abstract ReviewRequestBuilder2 setSubmitOptions(ReviewOptions options);

  /**
   * Sets the content of the review.
   */
  public abstract ReviewRequestBuilder2 setReview(ReviewContent content);

  /**
   * Returns the {@code ReviewRequest} so far.
   */
  abstract ReviewRequest getRequest();

  /**
   * Builds a new {@code ReviewRequest} instance.
   *
   * @throws IllegalStateException if the state is invalid
   */
  public final ReviewRequest build() {
    ReviewRequest reviewRequest = getRequest();
    // Rejects only the pairing of a non-UNKNOWN usage with DRAFT status. UNKNOWN usage passes with
    // any status, and any usage passes when the status is not DRAFT. getOptions() and getContent()
    // must both be non-null here.
    if (reviewRequest.getOptions().getUsage() != SavedDraftReviewUsage.UNKNOWN_SAVED_DRAFT_REVIEW_USAGE
        && reviewRequest.getContent().getStatus() == ReviewStatus.DRAFT) {
        throw new IllegalStateException(
            "savedDraftReviewUsage can be set to a non-unknown value only when the request deals "
            + "with a published review.");
    } else {
      return reviewRequest;
    }
  }
}
