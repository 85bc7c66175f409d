/*
 * Holds two fixed lookups from Weekday to a day number, one under ISO numbering and one under
 * java.util.Calendar numbering. The two differ for every day; for example, WEDNESDAY is 3 in
 * isoDayNumbers but 4 in calendarDayNumbers, and SUNDAY is 7 versus 1.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.common.c.ec;
import com.google.common.c.ed;

/**
 * The class is package-private and has only static fields, so callers use the maps directly
 * without creating an instance.
 */
final class DayNumbers {
  /**
   * Maps days of the week to ISO 8601 weekday numbers (Sunday = 7).
   */
  public static final ec<Weekday, Integer> isoDayNumbers =
      (ec<Weekday, Integer>)
          ((ed<Weekday, Integer>) new ed<Weekday, Integer>()
              .a(Weekday.MONDAY, 1)
              .a(Weekday.TUESDAY, 2)
              .a(Weekday.WEDNESDAY, 3)
              .a(Weekday.THURSDAY, 4)
              .a(Weekday.FRIDAY, 5)
              .a(Weekday.SATURDAY, 6)
              .a(Weekday.SUNDAY, 7)).a();

  /**
   * Maps days of the week to {@link java.util.Calendar} weekday numbers.
   */
  public static final ec<Weekday, Integer> calendarDayNumbers =
      (ec<Weekday, Integer>)
          ((ed<Weekday, Integer>) new ed<Weekday, Integer>()
              .a(Weekday.SUNDAY, 1)
              .a(Weekday.MONDAY, 2)
              .a(Weekday.TUESDAY, 3)
              .a(Weekday.WEDNESDAY, 4)
              .a(Weekday.THURSDAY, 5)
              .a(Weekday.FRIDAY, 6)
              .a(Weekday.SATURDAY, 7)).a();
}
