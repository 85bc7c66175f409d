package com.google.android.apps.gmm.review.api;

/**
 * Listens to a review flow launched by {@link ReviewLauncher}.
 */

public interface ReviewListener {
  /**
   * Called when the review flow is dismissed.
   */
  void onDismissed();

  /**
   * Called with the result of a review update.
   *
   * @param result A {@link ReviewSubmitResult}
   */
  void onReviewUpdate(ReviewSubmitResult result);
}
