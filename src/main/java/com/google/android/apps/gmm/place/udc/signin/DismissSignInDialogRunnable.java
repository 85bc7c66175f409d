package com.google.android.apps.gmm.place.udc.signin;

import com.google.android.apps.gmm.place.udc.UdcDialog;

/** Runnable that dismisses the sign-in aliasing dialog if it is showing. */
public final class DismissSignInDialogRunnable implements Runnable {

  private final UdcDialog dialog;

  /**
   * dialog may be null, in which case run does nothing. The isShowing check also makes repeated
   * runs harmless.
   */
  public DismissSignInDialogRunnable(UdcDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    // Dismiss any existing dialogs.
    if (this.dialog != null && this.dialog.isShowing()) {
      this.dialog.dismiss();
    }
  }
}
