package com.google.android.apps.gmm.place.reservation.impl;

import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Listener for day changes on NumberPicker.
 */
final class DayChangeListener implements NumberPicker.OnValueChangeListener {

  DayChangeListener(DateTimePickerModel dateTimePickerModel) {
    this.owner = dateTimePickerModel;
  }

  /**
   * Moves the selection by the picker's delta and keeps the time of day; going from 3 to 5 adds
   * two days.
   */
  @Override
  public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
    // Update class calendar according to the newly set day the user just selected.
    owner.calendar.add(Calendar.DAY_OF_YEAR, newValue - oldValue);
  }

  private final DateTimePickerModel owner;
}
