/*
 * Runnable that, when run, forwards a cancel to the composer's actions listener through onCancel.
 */
package com.google.android.apps.gmm.review.compose;

final class CancelRunnable implements Runnable {
  private final ReviewComposer controller;

  CancelRunnable(ReviewComposer controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    controller.actions.onCancel();
  }
}
