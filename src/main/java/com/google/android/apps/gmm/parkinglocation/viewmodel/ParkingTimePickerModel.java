package com.google.android.apps.gmm.parkinglocation.viewmodel;

import android.widget.NumberPicker;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Three number pickers for how long the car may stay parked: days, hours and minutes. Each column
 * has its labels, its highest selectable index, its selected index and a listener for changes.
 */
public interface ParkingTimePickerModel extends ViewModel {
  Integer getSelectedDays();

  Integer getSelectedHours();

  Integer getSelectedMinutes();

  /** The highest selectable day index. */
  Integer getDayCount();

  /** The highest selectable hour index. */
  Integer getHourCount();

  /** The highest selectable minute index. */
  Integer getMinuteCount();

  /** Whether the picker wheels wrap around. */
  Boolean isCustomEnabled();

  NumberPicker.OnValueChangeListener getDayListener();

  NumberPicker.OnValueChangeListener getHourListener();

  NumberPicker.OnValueChangeListener getMinuteListener();

  List<String> getDayLabels();

  List<String> getHourLabels();

  List<String> getMinuteLabels();
}
