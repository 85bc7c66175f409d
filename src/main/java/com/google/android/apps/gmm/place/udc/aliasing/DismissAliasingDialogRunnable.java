/*
 * Dismisses its UdcDialog only while that dialog is showing, so repeated runs after dismissal do
 * nothing.
 */
package com.google.android.apps.gmm.place.udc.aliasing;

import com.google.android.apps.gmm.place.udc.UdcDialog;

/**
 * Runnable that dismisses a {@link UdcDialog}.
 */
final class DismissAliasingDialogRunnable implements Runnable {
  private final UdcDialog dialog;

  DismissAliasingDialogRunnable(UdcDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
