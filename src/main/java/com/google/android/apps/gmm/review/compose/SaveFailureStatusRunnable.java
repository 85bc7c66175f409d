/*
 * Sets the draft status line to the save-failure message from the controller's context and passes
 * the view model to CurvularViews.unbind; SaveDraftCallback runs it on dismissal.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;

final class SaveFailureStatusRunnable implements Runnable {
  private final SaveDraftCallback owner;

  SaveFailureStatusRunnable(SaveDraftCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ReviewEditorController controller = owner.controller;
    DraftReviewViewModel state = controller.composer.draftState;
    state.text = controller.context.getString(R.string.SAVE_DRAFT_REVIEW_FAILURE_STATUS);
    CurvularViews.unbind(state);
  }
}
