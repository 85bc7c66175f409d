/*
 * Reports the outcome of deleting the draft review: a success toast on update and a long failure
 * toast on dismissal. In both cases it then clears the controller's review with setReview(null).
 */
package com.google.android.apps.gmm.review.compose;

import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.maps.R;

final class DraftDeleteCallback implements ReviewListener {
  private final ReviewEditorController controller;

  @Override
  public final void onReviewUpdate(ReviewSubmitResult result) {
    ReviewEditorController controller = this.controller;
    controller.showToast(controller.context.getString(R.string.DRAFT_REVIEW_DELETED_TOAST));
    this.controller.setReview(null);
  }

  @Override
  public final void onDismissed() {
    ReviewEditorController controller = this.controller;
    CharSequence message = controller.context.getString(R.string.DELETE_DRAFT_REVIEW_FAILURE_TOAST);
    BaseFragmentActivity activity = controller.activity;
    // The failure path needs an attached activity to build the Toast; a null activity throws
    // NullPointerException before any toast is made.
    if (activity == null) throw new NullPointerException();
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    this.controller.setReview(null);
  }

  DraftDeleteCallback(ReviewEditorController controller) {
    this.controller = controller;
  }
}
