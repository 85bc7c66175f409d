/*
 * Sets the draft status line to the saved-draft message after SaveDraftCallback succeeds, reading
 * the string from the controller's context and passing the view model to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;

final class SavedStatusRunnable implements Runnable {
  private final SaveDraftCallback owner;

  SavedStatusRunnable(SaveDraftCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ReviewEditorController controller = owner.controller;
    DraftReviewViewModel state = controller.composer.draftState;
    state.text = controller.context.getString(R.string.DRAFT_REVIEW_SAVED_STATUS);
    CurvularViews.unbind(state);
  }
}
