/*
 * Empties the draft status text, reached through the delete callback's controller, then hands the
 * changed view model to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.libraries.curvular.CurvularViews;

final class ClearStatusRunnable implements Runnable {
  private final ProgressDeleteCallback owner;

  ClearStatusRunnable(ProgressDeleteCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    DraftReviewViewModel state = owner.controller.composer.draftState;
    state.text = "";
    CurvularViews.unbind(state);
  }
}
