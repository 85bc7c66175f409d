/*
 * Negative-button handler for the failed draft save dialog: it closes the dialog and then clears
 * the controller's review by passing null to setReview.
 */
package com.google.android.apps.gmm.review.compose;

import android.content.DialogInterface;

final class DiscardDraftListener implements DialogInterface.OnClickListener {
  private final SaveProgressCallback owner;

  DiscardDraftListener(SaveProgressCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SaveProgressCallback owner = this.owner;
    dialog.dismiss();
    owner.controller.setReview(null);
  }
}
