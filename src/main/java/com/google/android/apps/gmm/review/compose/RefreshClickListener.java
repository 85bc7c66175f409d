/*
 * Click listener that ignores which view was clicked and always calls the composer's submitReview.
 */
package com.google.android.apps.gmm.review.compose;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
  private final ReviewComposer controller;

  RefreshClickListener(ReviewComposer controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View v) {
    controller.submitReview();
  }
}
