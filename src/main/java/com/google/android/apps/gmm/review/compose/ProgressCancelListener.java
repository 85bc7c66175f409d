/*
 * Cancel handler for the delete progress dialog: it asks the review service to cancel the request
 * identified by the controller's current requestToken.
 */
package com.google.android.apps.gmm.review.compose;

import android.content.DialogInterface;

final class ProgressCancelListener implements DialogInterface.OnCancelListener {
  private final ProgressDeleteCallback owner;

  ProgressCancelListener(ProgressDeleteCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    ReviewEditorController controller = owner.controller;
    controller.reviewService.cancel(controller.requestToken);
  }
}
