/*
 * Retry button of the failed draft save dialog: it calls save on the same callback, which submits
 * its original request again, and then closes the dialog.
 */
package com.google.android.apps.gmm.review.compose;

import android.content.DialogInterface;

final class RetrySaveListener implements DialogInterface.OnClickListener {
  private final SaveProgressCallback owner;

  RetrySaveListener(SaveProgressCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SaveProgressCallback owner = this.owner;
    owner.save();
    dialog.dismiss();
  }
}
