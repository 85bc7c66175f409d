/*
 * Declares one method that takes a review request, a listener and a timeout in milliseconds.
 */
package com.google.android.apps.gmm.review.api;

public interface ReviewTaskCallback {
  void scheduleReview(ReviewRequest request, ReviewListener listener, long timeoutMs);
}
