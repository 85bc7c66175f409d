package com.google.android.apps.gmm.directions.commute.setup2;

/** Enumerates weekdays in Monday-first order. */
enum Weekday {
  /**
   * Ordinals run from MONDAY = 0 to SUNDAY = 6; reordering changes them.
   */
  MONDAY,
  TUESDAY,
  WEDNESDAY,
  THURSDAY,
  FRIDAY,
  SATURDAY,
  SUNDAY
}
