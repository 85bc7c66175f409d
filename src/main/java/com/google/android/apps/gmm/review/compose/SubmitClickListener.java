/*
 * Click listener that saves the review by passing the composer's rating and af.a.h of its draft
 * text to the listener's onSaved.
 */
package com.google.android.apps.gmm.review.compose;

import android.view.View;

import com.google.common.a.af;

final class SubmitClickListener implements View.OnClickListener {
  private final ReviewComposer controller;

  SubmitClickListener(ReviewComposer controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View v) {
    controller.actions.onSaved(controller.rating, af.a.h(controller.draftText));
  }
}
