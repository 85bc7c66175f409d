/*
 * Records the day wheel's new index in the picker's selectedDays, which DurationConfirmListener
 * later uses to look up the day duration.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.widget.NumberPicker;

/**
 * Handle changes to the number of days.
 */
final class DayChangeListener implements NumberPicker.OnValueChangeListener {

  /**
   * Time picker.
   */
  private final ParkingTimePicker picker;

  DayChangeListener(ParkingTimePicker picker) {
    this.picker = picker;
  }

  @Override
  public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    // Stores an index into dayValues, not a day count in milliseconds.
    this.picker.selectedDays = newVal;
  }
}
