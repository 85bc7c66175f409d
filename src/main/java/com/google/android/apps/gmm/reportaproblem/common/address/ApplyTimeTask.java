/*
 * Runnable that closes the controller's dialog if it is showing, then copies the replacement
 * model's values into the target model.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

final class ApplyTimeTask implements Runnable {

  private final TimePickerController controller;
  private final OpeningHoursModel item;
  private final OpeningHoursModel replacement;

  ApplyTimeTask(TimePickerController controller, OpeningHoursModel item,
                OpeningHoursModel replacement) {
    this.controller = controller;
    this.item = item;
    this.replacement = replacement;
  }

  @Override
  public void run() {
    TimePickerController controller = this.controller;
    if (controller.dialog != null && controller.dialog.isShowing()) {
      controller.dialog.dismiss();
    }
    // The field is cleared even when the dialog was already hidden, so
    // TimePickerController.showDialog can open a new one.
    controller.dialog = null;
    item.copyFrom(replacement);
  }
}
