package com.google.android.apps.gmm.af.hours;

import com.google.android.apps.maps.R;

import java.util.Calendar;

/**
 * A day of the week in Calendar order, Sunday first. dayNumber is the Calendar.DAY_OF_WEEK value
 * (1 to 7); the index used by fromIndex is dayNumber minus 1.
 */
public enum DayOfWeek {
  SUNDAY(Calendar.SUNDAY, R.string.SUNDAY),
  MONDAY(Calendar.MONDAY, R.string.MONDAY),
  TUESDAY(Calendar.TUESDAY, R.string.TUESDAY),
  WEDNESDAY(Calendar.WEDNESDAY, R.string.WEDNESDAY),
  THURSDAY(Calendar.THURSDAY, R.string.THURSDAY),
  FRIDAY(Calendar.FRIDAY, R.string.FRIDAY),
  SATURDAY(Calendar.SATURDAY, R.string.SATURDAY);

  public final int dayNumber;
  public final int longNameResId;
  /** The resources hold one name per day, so the short name is the long one. */
  public final int shortNameResId;

  DayOfWeek(int dayNumber, int nameResId) {
    this.dayNumber = dayNumber;
    this.longNameResId = nameResId;
    this.shortNameResId = nameResId;
  }

  /** The day at the zero-based index, Sunday being 0. */
  public static DayOfWeek fromIndex(int index) {
    return values()[index];
  }

  /** The day for a Calendar.DAY_OF_WEEK value. */
  public static DayOfWeek fromCalendarDay(int calendarDay) {
    return fromIndex(calendarDay - Calendar.SUNDAY);
  }
}
