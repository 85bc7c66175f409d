package com.google.android.apps.gmm.hotels.datepicker.layout;

/** Themes for Date Picker UI component */
public enum DatePickerTheme {
  /** White background with dark text */
  WHITE,
  /** Blue background with white text */
  BLUE;
}
