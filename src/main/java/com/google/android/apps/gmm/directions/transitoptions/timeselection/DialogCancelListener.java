package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import android.content.DialogInterface;

/** Clears the controller's dialog state when the date picker is cancelled. */
final class DialogCancelListener implements DialogInterface.OnCancelListener {

  private final TransitTimeController controller;

  DialogCancelListener(TransitTimeController controller) {
    this.controller = controller;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // This mirrors onDateSet's cleanup, but the date stays unchanged. Cancelling already closes
    // the dialog, so no dismiss is needed.
    controller.dialogShowing = false;
    controller.dialog = null;
  }

}
