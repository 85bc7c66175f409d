/*
 * Reports the result of deleting a draft that belongs to a previous place, showing a success toast
 * on update and a failure toast on dismissal. Unlike DraftDeleteCallback, neither path calls
 * setReview(null), so the review currently loaded in the controller stays in place.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.maps.R;

final class PreviousPlaceDraftDeleteCallback implements ReviewListener {
  private final ReviewEditorController controller;

  @Override
  public final void onReviewUpdate(ReviewSubmitResult result) {
    ReviewEditorController controller = this.controller;
    controller.showToast(
        controller.context.getString(R.string.DRAFT_REVIEW_OF_PREVIOUS_PLACE_DELETED_TOAST));
  }

  @Override
  public final void onDismissed() {
    ReviewEditorController controller = this.controller;
    controller.showToast(
        controller.context.getString(R.string.DELETE_DRAFT_REVIEW_OF_PREVIOUS_PLACE_FAILURE_TOAST));
  }

  PreviousPlaceDraftDeleteCallback(ReviewEditorController controller) {
    this.controller = controller;
  }
}
