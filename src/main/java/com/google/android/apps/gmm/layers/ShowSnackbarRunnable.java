/*
 * Shows the given message in a snackbar anchored to the activity's content view. It uses the same
 * duration argument as ShowSnackbarAndLogRunnable but logs no event.
 */
package com.google.android.apps.gmm.layers;

import android.support.design.widget.Snackbar;

/**
 * Show a snackbar.
 */
final class ShowSnackbarRunnable implements Runnable {

  private final LayersPageHost controller;
  private final String message;

  ShowSnackbarRunnable(LayersPageHost controller,
      String message) {
    this.controller = controller;
    this.message = message;
  }

  @Override
  public void run() {
    LayersPageHost controller = this.controller;
    String message = this.message;
    Snackbar.a(controller.activity.findViewById(android.R.id.content),
        message, 0).d();
  }

}
