package com.google.android.apps.gmm.review.api;

import javax.annotation.Nullable;

/**
 * Listens to the result of a review submission.
 */
public interface ReviewResultListener {
  /**
   * @param submitResult The result of the review submission, or null.
   */
  void onReviewResult(@Nullable ReviewSubmitResult submitResult);
}
