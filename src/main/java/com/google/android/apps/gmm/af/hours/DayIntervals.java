package com.google.android.apps.gmm.af.hours;

import java.util.EnumSet;
import java.util.Set;

/** The days that share one interval of hours, or the days closed all day. */
public final class DayIntervals {
  public final Set<DayOfWeek> days;
  public final boolean closedAllDay;
  public final int startHour;
  public final int startMinute;
  public final int endHour;
  public final int endMinute;

  DayIntervals(DayOfWeek day, int startHour, int startMinute, int endHour, int endMinute) {
    this.days = EnumSet.of(day);
    this.closedAllDay = false;
    this.startHour = startHour;
    this.startMinute = startMinute;
    this.endHour = endHour;
    this.endMinute = endMinute;
  }

  /** A group of days closed all day. */
  DayIntervals(DayOfWeek day) {
    this.days = EnumSet.of(day);
    this.closedAllDay = true;
    this.startHour = 0;
    this.startMinute = 0;
    this.endHour = 0;
    this.endMinute = 0;
  }

  /** Open days whose interval runs from 0:00 to 0:00, a whole day. */
  public boolean isOpen24Hours() {
    return !closedAllDay && startHour == 0 && startMinute == 0 && endHour == 0 && endMinute == 0;
  }
}
