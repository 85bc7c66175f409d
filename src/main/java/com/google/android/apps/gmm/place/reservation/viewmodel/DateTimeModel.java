package com.google.android.apps.gmm.place.reservation.viewmodel;

import android.widget.NumberPicker;

import com.google.android.libraries.curvular.di;

import java.util.Date;
import java.util.List;

/**
 * View model for the reservation date picker.
 */
public interface DateTimeModel extends di {

  /**
   * Returns the highest selectable day offset.
   */
  Integer getMaxDayOffset();

  /**
   * Returns the highest selectable half-hour index.
   */
  Integer getMaxHalfHourIndex();

  CharSequence getDateText();

  Date getSelectedDate();

  /**
   * Days from the first selectable day; the day picker keeps it between 0 and getMaxDayOffset.
   */
  Integer getDayOffset();

  /**
   * Time of day in 30-minute steps, 0 to getMaxHalfHourIndex.
   */
  Integer getHalfHourIndex();

  Boolean isAllDay();

  NumberPicker.OnValueChangeListener getDayChangeListener();

  NumberPicker.OnValueChangeListener getTimeChangeListener();

  List<String> getDayLabels();

  List<String> getTimeLabels();
}
