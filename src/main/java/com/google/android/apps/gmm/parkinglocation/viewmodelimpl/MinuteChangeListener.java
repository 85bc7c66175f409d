/*
 * Records the minute wheel's new index in the picker's selectedMinutes, which
 * DurationConfirmListener uses to look up the minute duration.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.widget.NumberPicker;

/**
 * Handle updates to the number of minutes.
 */
final class MinuteChangeListener implements NumberPicker.OnValueChangeListener {

  /**
   * Time picker.
   */
  private final ParkingTimePicker picker;

  MinuteChangeListener(ParkingTimePicker picker) {
    this.picker = picker;
  }

  @Override
  public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    // An index into minuteValues; with an extra odd-minute entry, index and minutes no longer line
    // up in steps of five.
    this.picker.selectedMinutes = newVal;
  }
}
