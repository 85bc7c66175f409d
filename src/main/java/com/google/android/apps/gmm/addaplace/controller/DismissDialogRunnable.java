/*
 * Runnable that dismisses a UdcDialog only if it is still showing, so a repeat run, or a run after
 * the dialog has closed, does nothing.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.place.udc.UdcDialog;

final class DismissDialogRunnable implements Runnable {

  private final UdcDialog dialog;

  DismissDialogRunnable(UdcDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
