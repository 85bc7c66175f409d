package com.google.android.apps.gmm.reportaproblem.common.address;

import java.util.Comparator;

/** Represents a time range */
public abstract class TimeRange {
  public static final Comparator<TimeRange> ORDER = new TimeRangeComparator();

  /** Creates a time range with the given bounds. */
  public static TimeRange create(int startHour, int startMinute, int endHour, int endMinute) {
    return new BusinessHoursInterval(startHour, startMinute, endHour, endMinute);
  }

  /** Returns true if this time range starts after the target time range ends. */
  public final boolean startsAfter(TimeRange target) {
    // Strictly after: against a range ending at 12:00, a start of 12:00 is not after but 12:01 is.
    return getStartHour() > target.getEndHour()
        || ((getStartHour() == target.getEndHour()) && getStartMinute() > target.getEndMinute());
  }

  /** Returns the start hour. */
  public abstract int getStartHour();

  /** Returns the start minute. */
  public abstract int getStartMinute();

  /** Returns the end hour. */
  public abstract int getEndHour();

  /** Returns the end minute. */
  public abstract int getEndMinute();
}
