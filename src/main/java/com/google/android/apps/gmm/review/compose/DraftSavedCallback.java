/*
 * Reacts to a successful draft save by showing the saved toast, with text from the controller's
 * context, and then clearing the controller's review with setReview(null).
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.maps.R;

final class DraftSavedCallback implements SuccessCallback {
  private final ReviewEditorController controller;

  DraftSavedCallback(ReviewEditorController controller) {
    this.controller = controller;
  }

  @Override
  public final void onSuccess(ReviewSubmitResult result) {
    final ReviewEditorController controller = this.controller;
    controller.showToast(controller.context.getString(R.string.DRAFT_REVIEW_SAVED_TOAST));
    controller.setReview(null);
  }
}
