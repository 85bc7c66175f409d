/*
 * Shows the review page bindings again with a fresh PageReadyCallback, and skips the work when the
 * controller has no activity attached.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.review.model.ReviewPageModel;

final class RefreshReviewRunnable implements Runnable {
  private final ReviewEditorController controller;

  RefreshReviewRunnable(ReviewEditorController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    final ReviewEditorController controller = this.controller;
    // A detached controller makes this run do nothing.
    if (controller.activity != null) {
      controller.showPage(ReviewPageModel.PAGE_BINDINGS, new PageReadyCallback(controller));
    }
  }
}
