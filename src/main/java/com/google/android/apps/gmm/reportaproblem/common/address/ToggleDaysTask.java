/*
 * Closes the controller's dialog, then brings the controller's items list in line with whether the
 * model has any selected days. A tracked model with no days is cleared day by day and removed, and
 * an untracked model with days is added. Any other case is reported as an update. Each outcome
 * goes to the TimeSlotListener when one is set.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.af.hours.DayOfWeek;

final class ToggleDaysTask implements Runnable {

  private final TimePickerController controller;
  private final OpeningHoursModel item;

  ToggleDaysTask(TimePickerController controller, OpeningHoursModel item) {
    this.controller = controller;
    this.item = item;
  }

  @Override
  public void run() {
    TimePickerController controller = this.controller;
    if (controller.dialog != null && controller.dialog.isShowing()) {
      controller.dialog.dismiss();
    }
    controller.dialog = null;
    if (controller.items.contains(item)
        && !Boolean.valueOf(!item.selectedDays.isEmpty())) {
      OpeningHoursModel item = this.item;
      item.setSelection(DayOfWeek.MONDAY, false);
      item.setSelection(DayOfWeek.TUESDAY, false);
      item.setSelection(DayOfWeek.WEDNESDAY, false);
      item.setSelection(DayOfWeek.THURSDAY, false);
      item.setSelection(DayOfWeek.FRIDAY, false);
      item.setSelection(DayOfWeek.SATURDAY, false);
      item.setSelection(DayOfWeek.SUNDAY, false);
      controller.items.remove(item);
      TimeSlotListener listener = controller.listener;
      if (listener != null) {
        listener.onItemDeselected(item);
      }
    } else if (!controller.items.contains(item)
        && Boolean.valueOf(!item.selectedDays.isEmpty())) {
      controller.items.add(item);
      TimeSlotListener listener = controller.listener;
      if (listener != null) {
        listener.onItemSelected(item);
      }
    } else {
      // For example, a tracked model that still has days, or an untracked model with none, ends up
      // here.
      TimeSlotListener listener = controller.listener;
      if (listener != null) {
        listener.onItemUpdated(item);
      }
    }
  }
}
