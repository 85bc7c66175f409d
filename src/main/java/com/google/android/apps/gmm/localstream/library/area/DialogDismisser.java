/*
 * Dismisses the alert dialog given at construction when onComplete fires; if that dialog was null,
 * onComplete does nothing.
 */
package com.google.android.apps.gmm.localstream.library.area;

import android.app.AlertDialog;

import com.google.android.apps.gmm.localstream.model.Callback2;

final class DialogDismisser implements Callback2 {
  private final AlertDialog dialog;

  DialogDismisser(AlertDialog dialog2) {
    this.dialog = dialog2;
  }

  @Override // com.google.android.apps.gmm.localstream.model.Callback2
  public final void onComplete() {
    AlertDialog alertDialog = this.dialog;
    if (alertDialog != null) {
      alertDialog.dismiss();
    }
  }
}
