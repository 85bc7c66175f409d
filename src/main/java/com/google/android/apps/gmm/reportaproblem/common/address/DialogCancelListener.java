package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.DialogInterface;

/**
 * Cancel handler that drops the controller's dialog reference, so the next showDialog call can
 * create a fresh dialog.
 */
final class DialogCancelListener implements DialogInterface.OnCancelListener {

  private final TimePickerController controller;

  DialogCancelListener(TimePickerController controller) {
    this.controller = controller;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    controller.dialog = null;
  }
}
