package com.google.android.apps.gmm.reportaproblem.common.address;

/**
 * Notified by ToggleDaysTask, and only when one is set on the controller.
 */
public interface TimeSlotListener {

  /**
   * Called after an item was added to the tracked items.
   */
   void onItemSelected(
      OpeningHoursModel item);

  /**
   * Called when a tracked item changed.
   */
   void onItemUpdated(
      OpeningHoursModel item);

  /**
   * Called after an item was removed from the tracked items.
   */
   void onItemDeselected(
      OpeningHoursModel item);
}
