/*
 * Closes the controller's dialog and writes the edited model back to a row as a time range.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

final class ConfirmTimeTask implements Runnable {

  private final TimePickerController controller;
  private final OpeningHoursModel item;
  private final BusinessHoursItem listener;

  ConfirmTimeTask(TimePickerController controller, OpeningHoursModel item,
                  BusinessHoursItem listener) {
    this.controller = controller;
    this.item = item;
    this.listener = listener;
  }

  @Override
  public void run() {
    TimePickerController controller = this.controller;
    if (controller.dialog != null && controller.dialog.isShowing()) {
      controller.dialog.dismiss();
    }
    controller.dialog = null;

    // Closed takes priority over always open, and a closed model stores null hours, which also
    // clears the list's current entries through setHours.
    if (Boolean.valueOf(item.isClosed)) {
      listener.setHours(null);
    } else if (Boolean.valueOf(item.isAlwaysOpen)) {
      // An all-zero range is the form BusinessHoursItem treats as open 24 hours.
      listener.setHours(TimeRange.create(0, 0, 0, 0));
    } else {
      listener.setHours(
          TimeRange.create(item.startHour, item.endHour, item.startMinute, item.endMinute));
    }
  }
}
