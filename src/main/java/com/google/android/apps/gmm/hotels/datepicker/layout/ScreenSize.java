package com.google.android.apps.gmm.hotels.datepicker.layout;

/** Whether we're running on a wide or narrow screen. */
public enum ScreenSize {
  /** Wide screens get extra padding around the date fields. */
  WIDE,
  /** Narrow screens get no extra padding. */
  NARROW;
}
