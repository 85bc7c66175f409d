/*
 * Runnable that makes the same call as SubmitClickListener, reporting the composer's current
 * rating and af.a.h of its draft text through onSaved.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.common.a.af;

/**
 * Controller runnable which submits a review.
 */
final class SubmitRunnable implements Runnable {
  private final ReviewComposer controller;

  SubmitRunnable(ReviewComposer controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    controller.actions.onSaved(controller.rating,
        af.a.h(controller.draftText));
  }
}
