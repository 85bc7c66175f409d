package com.google.android.apps.gmm.af.hours;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.entity.SpecialHoursSpec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import javax.annotation.Nullable;

/**
 * The intervals of one day: those that start on it and those from the day before that run into
 * it, with the special hours of that day if any.
 */
public final class DaySchedule implements Serializable {
  public final DayOfWeek day;
  public final List<TimeInterval> intervals = new ArrayList<>();
  @Nullable public SerializableProto<SpecialHoursSpec> specialHours;

  public DaySchedule(DayOfWeek day) {
    this.day = day;
  }

  public void addInterval(TimeInterval interval) {
    if (!intervals.contains(interval)) {
      intervals.add(interval);
    }
  }

  /** The interval open at now, or null. */
  @Nullable
  public TimeInterval intervalAt(Calendar now) {
    for (TimeInterval interval : intervals) {
      if (interval.contains(now)) {
        return interval;
      }
    }
    return null;
  }

  /** The earliest interval starting on this day, or null. */
  @Nullable
  public TimeInterval firstInterval() {
    TimeInterval first = null;
    for (TimeInterval interval : intervals) {
      if (interval.startDay == day && (first == null || compareStarts(interval, first) < 0)) {
        first = interval;
      }
    }
    return first;
  }

  /** Orders two intervals by their start in the week. */
  public static int compareStarts(TimeInterval a, TimeInterval b) {
    return Integer.compare(a.startMinuteOfWeek(), b.startMinuteOfWeek());
  }

  @Override
  public String toString() {
    return day + "=" + intervals;
  }
}
