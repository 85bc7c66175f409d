/*
 * Dismisser that closes the wrapped Dialog and does nothing when the dialog is null.
 */
package com.google.android.apps.gmm.ugc.localguide;

import android.app.Dialog;

final class LocalGuideWelcomeDialog implements WelcomeDialogDismisser {

  private final Dialog dialog;

  LocalGuideWelcomeDialog(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void dismiss() {
    if (this.dialog != null) {
      this.dialog.dismiss();
    }
  }
}
