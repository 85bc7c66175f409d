/*
 * Cancel handler for the save progress dialog: cancelling the dialog cancels the review service
 * request keyed by the controller's requestToken.
 */
package com.google.android.apps.gmm.review.compose;

import android.content.DialogInterface;

final class SaveCancelListener implements DialogInterface.OnCancelListener {
  private final SaveProgressCallback owner;

  SaveCancelListener(SaveProgressCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    ReviewEditorController controller = owner.controller;
    controller.reviewService.cancel(controller.requestToken);
  }
}
