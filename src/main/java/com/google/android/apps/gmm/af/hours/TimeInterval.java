package com.google.android.apps.gmm.af.hours;

import com.google.proto.records.Config;
import com.google.proto.records.Target2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * A weekly opening interval: it starts on startDay at the time of day in startTime and ends on
 * endDay (the same or the next day) at the time of day in endTime. Both calendars sit on one
 * reference date (the end one a day later when the interval passes midnight), so intervals with
 * the same hours on different days hold the same instants.
 */
public final class TimeInterval implements Comparable<TimeInterval>, Serializable {
  private static final int MINUTES_PER_DAY = 24 * 60;
  private static final int MINUTES_PER_WEEK = 7 * MINUTES_PER_DAY;

  public final DayOfWeek startDay;
  public final DayOfWeek endDay;
  public final Calendar startTime;
  public final Calendar endTime;
  public final TimeZone timeZone;

  private TimeInterval(DayOfWeek startDay, TimeZone timeZone, int startMinutes, int endMinutes) {
    this.startDay = startDay;
    this.timeZone = timeZone;
    this.endDay = endMinutes >= MINUTES_PER_DAY ? DayOfWeek.fromIndex((startDay.ordinal() + 1) % 7) : startDay;
    this.startTime = referenceTime(timeZone, startMinutes);
    this.endTime = referenceTime(timeZone, endMinutes);
  }

  /** An end at or before the start ends on the next day; 0:00 to 0:00 is a whole day. */
  public static TimeInterval create(
      DayOfWeek day, TimeZone timeZone, int startHour, int startMinute, int endHour, int endMinute) {
    int start = startHour * 60 + startMinute;
    int end = endHour * 60 + endMinute;
    if (end <= start) {
      end += MINUTES_PER_DAY;
    }
    return new TimeInterval(day, timeZone, start, end);
  }

  private static Calendar referenceTime(TimeZone timeZone, int minutes) {
    Calendar calendar = Calendar.getInstance(timeZone);
    calendar.clear();
    calendar.add(Calendar.MINUTE, minutes);
    return calendar;
  }

  /** Whole days: one interval from 0:00 to 0:00 of the next day for each day in the range. */
  public static List<TimeInterval> fromOpening(Target2 days, TimeZone timeZone) {
    List<TimeInterval> intervals = new ArrayList<>();
    for (DayOfWeek day : daysOf(days)) {
      intervals.add(create(day, timeZone, 0, 0, 0, 0));
    }
    return intervals;
  }

  /** Hours with no day range apply to every day of the week. */
  public static List<TimeInterval> fromClosing(Target2 hours, TimeZone timeZone) {
    List<TimeInterval> intervals = new ArrayList<>();
    for (DayOfWeek day : DayOfWeek.values()) {
      intervals.add(createFromHours(day, hours, timeZone));
    }
    return intervals;
  }

  /** The hours of the second clause on each day of the first clause's range. */
  public static List<TimeInterval> fromRange(Target2 days, Target2 hours, TimeZone timeZone) {
    List<TimeInterval> intervals = new ArrayList<>();
    for (DayOfWeek day : daysOf(days)) {
      intervals.add(createFromHours(day, hours, timeZone));
    }
    return intervals;
  }

  private static TimeInterval createFromHours(DayOfWeek day, Target2 hours, TimeZone timeZone) {
    Config start = hours.owner == null ? Config.DEFAULT_INSTANCE : hours.owner;
    Config end = hours.parent == null ? Config.DEFAULT_INSTANCE : hours.parent;
    return create(day, timeZone, start.stride, start.format, end.stride, end.format);
  }

  /** Days from the owner's zero-based day up to, not including, the parent's (7 after Saturday). */
  private static List<DayOfWeek> daysOf(Target2 range) {
    int first = range.owner == null ? 0 : range.owner.depth;
    int last = range.parent == null ? first + 1 : range.parent.depth;
    if (last <= first) {
      last += 7;
    }
    List<DayOfWeek> days = new ArrayList<>();
    for (int i = first; i < last; i++) {
      days.add(DayOfWeek.fromIndex(((i % 7) + 7) % 7));
    }
    return days;
  }

  /** True when the interval lasts at least a whole day. */
  public static boolean isOpen24Hours(Calendar start, Calendar end) {
    return end.getTimeInMillis() - start.getTimeInMillis() >= MINUTES_PER_DAY * 60000L;
  }

  /** A copy of the reference date carrying the time of day of now. */
  public Calendar alignCalendar(Calendar now) {
    Calendar aligned = referenceTime(timeZone, 0);
    aligned.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
    aligned.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
    aligned.set(Calendar.SECOND, now.get(Calendar.SECOND));
    aligned.set(Calendar.MILLISECOND, now.get(Calendar.MILLISECOND));
    return aligned;
  }

  public int minutesUntilStart(Calendar now) {
    return weekMinutes(startMinuteOfWeek() - minuteOfWeek(now));
  }

  public int minutesUntilEnd(Calendar now) {
    return weekMinutes(endMinuteOfWeek() - minuteOfWeek(now));
  }

  /** Whether now, read in its own time zone, falls inside this interval. */
  public boolean contains(Calendar now) {
    return weekMinutes(minuteOfWeek(now) - startMinuteOfWeek()) < length();
  }

  /** Whether other lies wholly within this interval; an interval does not cover itself. */
  public boolean covers(TimeInterval other) {
    if (other == this) {
      return false;
    }
    return weekMinutes(other.startMinuteOfWeek() - startMinuteOfWeek()) + other.length() <= length();
  }

  int startMinuteOfWeek() {
    return startDay.ordinal() * MINUTES_PER_DAY + minuteOfDay(startTime);
  }

  private int endMinuteOfWeek() {
    return endDay.ordinal() * MINUTES_PER_DAY + minuteOfDay(endTime);
  }

  private int length() {
    int length = weekMinutes(endMinuteOfWeek() - startMinuteOfWeek());
    return length == 0 ? MINUTES_PER_WEEK : length;
  }

  private static int minuteOfDay(Calendar calendar) {
    return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
  }

  private static int minuteOfWeek(Calendar calendar) {
    return DayOfWeek.fromCalendarDay(calendar.get(Calendar.DAY_OF_WEEK)).ordinal() * MINUTES_PER_DAY
        + minuteOfDay(calendar);
  }

  private static int weekMinutes(int minutes) {
    return ((minutes % MINUTES_PER_WEEK) + MINUTES_PER_WEEK) % MINUTES_PER_WEEK;
  }

  /** Earlier starts first; of two with the same start, the longer first. */
  @Override
  public int compareTo(TimeInterval other) {
    int byStart = Integer.compare(startMinuteOfWeek(), other.startMinuteOfWeek());
    return byStart != 0 ? byStart : Integer.compare(other.length(), length());
  }

  @Override
  public String toString() {
    return String.format("%s %02d:%02d-%s %02d:%02d", startDay,
        startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE), endDay,
        endTime.get(Calendar.HOUR_OF_DAY), endTime.get(Calendar.MINUTE));
  }
}
