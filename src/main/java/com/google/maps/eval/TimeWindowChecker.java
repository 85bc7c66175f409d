package com.google.maps.eval;

import com.google.ag.ca;
import com.google.maps.entity.DayOfWeek;
import com.google.maps.routing.summary.ScheduleGroup;
import com.google.maps.routing.summary.WeeklySchedule;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.concurrent.TimeUnit;

/** Checks timestamps against the weekly time windows of a schedule group. */
public final class TimeWindowChecker {

  /**
   * Shared mutable state, which is why isActiveAt is synchronized.
   */
  private final Calendar calendar;

  TimeWindowChecker() {
    this.calendar = Calendar.getInstance();
  }

  /**
   * Returns whether the given time falls into any schedule of the group on a day it doesn't hide.
   *
   * @param scheduleGroup group of weekly schedules, whose offset is given in minutes
   * @param currentTimestampSec timestamp in seconds since the epoch
   */
  public final synchronized boolean isActiveAt(
      ScheduleGroup scheduleGroup, int currentTimestampSec) {
    // The instant is set first. Changing the zone afterwards recomputes the calendar fields in
    // that zone and keeps the instant.
    calendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(currentTimestampSec));
    calendar.setTimeZone(
        new SimpleTimeZone((int) TimeUnit.MINUTES.toMillis(scheduleGroup.groupId), ""));

    // Seconds since local midnight.
    int convertedTimestamp =
        (int) TimeUnit.HOURS.toSeconds(calendar.get(Calendar.HOUR_OF_DAY))
            + (int) TimeUnit.MINUTES.toSeconds(calendar.get(Calendar.MINUTE))
            + calendar.get(Calendar.SECOND);

    for (WeeklySchedule weeklySchedule : scheduleGroup.schedules) {
      DayOfWeek dayOfWeek;
      // The day is computed in the group's zone, so the offset can move it.
      switch (calendar.get(Calendar.DAY_OF_WEEK)) {
        case Calendar.SUNDAY:
          dayOfWeek = DayOfWeek.SUNDAY;
          break;
        case Calendar.MONDAY:
          dayOfWeek = DayOfWeek.MONDAY;
          break;
        case Calendar.TUESDAY:
          dayOfWeek = DayOfWeek.TUESDAY;
          break;
        case Calendar.WEDNESDAY:
          dayOfWeek = DayOfWeek.WEDNESDAY;
          break;
        case Calendar.THURSDAY:
          dayOfWeek = DayOfWeek.THURSDAY;
          break;
        case Calendar.FRIDAY:
          dayOfWeek = DayOfWeek.FRIDAY;
          break;
        case Calendar.SATURDAY:
          dayOfWeek = DayOfWeek.SATURDAY;
          break;
        default:
          dayOfWeek = DayOfWeek.DAY_OF_WEEK_UNSPECIFIED;
          break;
      }

      // A schedule is skipped on the days it lists. The others are checked against its bounds, and
      // any single match returns true.
      ca<DayOfWeek> daysToHide =
          new ca<>(weeklySchedule.daysOfWeek, WeeklySchedule.DAY_OF_WEEK_CONVERTER);
      if (!daysToHide.contains(dayOfWeek)) {
        // The lower bound is inclusive and the upper bound exclusive.
        boolean afterBegin = convertedTimestamp >= weeklySchedule.endDate;
        boolean beforeEnd = convertedTimestamp < weeklySchedule.startDate;
        if (afterBegin && beforeEnd) {
          return true;
        }
      }
    }
    return false;
  }
}
