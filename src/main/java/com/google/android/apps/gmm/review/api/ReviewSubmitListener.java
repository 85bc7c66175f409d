package com.google.android.apps.gmm.review.api;

/**
 * Hears the outcome of submitting a review, or that the editor was dismissed.
 */
public interface ReviewSubmitListener {
  void onReviewUpdate(ReviewSubmitResult result);

  void onDismissed();
}
