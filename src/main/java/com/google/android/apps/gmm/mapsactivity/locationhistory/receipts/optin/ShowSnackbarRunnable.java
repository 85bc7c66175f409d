package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import android.support.design.snackbar.Snackbar;
import android.view.View;

/**
 * Shows a {@link Snackbar} with the given message resource ID in the activity of the callback's
 * presenter.
 */
final class ShowSnackbarRunnable implements Runnable {

  private final OptInCallback callback;
  private final int messageId;

  @Override
  public final void run() {
    // The view is looked up when the runnable runs, using the activity's content root.
    View view = callback.owner.activity.findViewById(android.R.id.content);
    Snackbar snackbar = Snackbar.a(view, messageId);
    snackbar.d();
  }

  ShowSnackbarRunnable(OptInCallback callback, int messageId) {
    this.callback = callback;
    this.messageId = messageId;
  }
}
