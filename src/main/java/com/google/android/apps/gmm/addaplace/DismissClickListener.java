package com.google.android.apps.gmm.addaplace;

import android.content.DialogInterface;

/** Cancels the dialog when its button is tapped. */
final class DismissClickListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // cancel(), unlike dismiss(), triggers the dialog's cancel listener, so the cancellation is
    // logged.
    dialog.cancel();
  }
}
