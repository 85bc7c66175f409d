package com.google.android.apps.gmm.place.reservation.impl;

import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Listener for time changes on NumberPicker.
 */
final class TimeChangeListener implements NumberPicker.OnValueChangeListener {

  TimeChangeListener(DateTimePickerModel model) {
    this.owner = model;
  }

  /**
   * Picker index to time of day: index 39 is 1170 minutes, set as 19:30. The date itself is left
   * unchanged.
   */
  @Override
  public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
    // Update class calendar according to the newly set time the user just selected.
    int totalMinutes = newValue * 30;
    owner.calendar.set(Calendar.HOUR_OF_DAY, totalMinutes / 60);
    owner.calendar.set(Calendar.MINUTE, totalMinutes % 60);
  }

  private final DateTimePickerModel owner;
}
