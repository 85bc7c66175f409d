/*
 * Resets the draft status line to empty text before a save, reaching the draft view model through
 * the save callback's controller.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.libraries.curvular.CurvularViews;

final class ClearSaveStatusRunnable implements Runnable {
  private final SaveProgressCallback owner;

  ClearSaveStatusRunnable(SaveProgressCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    DraftReviewViewModel state = owner.controller.composer.draftState;
    state.text = "";
    CurvularViews.unbind(state);
  }
}
