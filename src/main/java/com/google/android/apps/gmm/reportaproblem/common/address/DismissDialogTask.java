package com.google.android.apps.gmm.reportaproblem.common.address;

/**
 * Runnable that hides the controller's dialog if it is showing and always clears the reference, so
 * showDialog can open another.
 */
final class DismissDialogTask implements Runnable {

  private final TimePickerController controller;

  DismissDialogTask(TimePickerController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    TimePickerController controller = this.controller;
    if (controller.dialog != null && controller.dialog.isShowing()) {
      controller.dialog.dismiss();
    }
    controller.dialog = null;
  }
}
