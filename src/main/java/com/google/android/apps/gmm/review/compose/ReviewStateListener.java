/*
 * Refreshes the review page whenever the bottom sheet state changes. It ignores the new state
 * value and rebuilds through PAGE_BINDINGS with a new PageReadyCallback.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.review.model.ReviewPageModel;

final class ReviewStateListener implements SheetChangeListener {
  private final ReviewEditorController controller;

  ReviewStateListener(ReviewEditorController controller) {
    this.controller = controller;
  }

  @Override
  public final void onSheetChanged(BottomSheetState arg) {
    ReviewEditorController controller = this.controller;
    // Without an attached activity, the sheet change is ignored.
    if (controller.activity != null) {
      controller.showPage(ReviewPageModel.PAGE_BINDINGS, new PageReadyCallback(controller));
    }
  }
}
