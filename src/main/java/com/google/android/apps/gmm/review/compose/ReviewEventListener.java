/*
 * Injection hook called with the review fragment when a review event occurs.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface ReviewEventListener extends FragmentComponent {
  void onReviewEvent(ReviewFragment fragment);
}
