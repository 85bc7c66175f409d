package com.google.android.apps.gmm.af.hours;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.c.gb;
import com.google.proto.records.Batch;

import f.meta.RuntimeMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Provides methods to represent a business's raw hours in a human-readable format.
 */
public final class BusinessHoursFormatter {
  private final Context context;

  public BusinessHoursFormatter(Context context) {
    this.context = context;
  }

  /**
   * Returns a summary of the given days together with their opening and closing times.
   */
  public final String formatSummary(
      Set<DayOfWeek> days,
      Boolean open24Hours,
      Boolean closedAllDay,
      int startHour,
      int startMinute,
      int endHour,
      int endMinute) {
    // open24Hours and closedAllDay are unboxed here, so a null for either throws
    // NullPointerException.
    if (open24Hours || closedAllDay) {
      // For whole-day statuses the status counts as one extra range, so the limit is 2: one day
      // group keeps long names, two or more switch to short names.
      return formatDaysSummary(
          days, null /* dayTexts */, open24Hours, closedAllDay, 2 /* contiguousRangeLimit */);
    }

    // Otherwise the limit is 1, so two or more day groups use short names. Times fill {1} and {2}
    // with zero seconds.
    return context.getString(R.string.BUSINESS_HOURS_DAYS_AND_TIMES_SUMMARY)
        .replace(
            "{0}",
            formatDaysSummary(
                days, null /* dayTexts */, open24Hours, closedAllDay, 1 /* contiguousRangeLimit */))
        .replace(
            "{1}",
            TimeFormatter.formatClockTime(context, startHour, startMinute, 0))
        .replace(
            "{2}",
            TimeFormatter.formatClockTime(context, endHour, endMinute, 0));
  }

  /**
   * Return a list of human readable representations of the periods when a business is open.
   */
  public final List<String> formatDayRanges(Batch rawHours, TimeZone timeZone) {
    // normalizeIntervals is called only for its effect on the list, before merging.
    List<TimeInterval> intervals = OpenHours.parseIntervals(rawHours, timeZone);
    OpenHours.normalizeIntervals(intervals);
    List<DayIntervals> dayIntervals = mergeIntervals(intervals);
    List<String> intervalTexts = new ArrayList<>();
    // Produces one string per merged group, in mergeIntervals order, so closed days come last.
    for (final DayIntervals intervalForDays : dayIntervals) {
      intervalTexts.add(
          formatSummary(
              gb.a(intervalForDays.days),
              intervalForDays.isOpen24Hours(),
              intervalForDays.closedAllDay,
              intervalForDays.startHour,
              intervalForDays.startMinute,
              intervalForDays.endHour,
              intervalForDays.endMinute));
    }

    return intervalTexts;
  }

  /**
   * Return a map where the key is the human-readable text representation of the days sharing the
   * same hours and the value is a list of the human readable hours for those days.
   * @param rawHours the raw business hours representation.
   * @param timeZone the time zone in which the hours are interpreted.
   * @return a map as described above.
   */
  public final LinkedHashMap<String, List<String>> groupDayRangesByText(
      Batch rawHours, TimeZone timeZone) {
    List<TimeInterval> intervals = OpenHours.parseIntervals(rawHours, timeZone);
    OpenHours.normalizeIntervals(intervals);
    List<DayIntervals> dayIntervals = mergeIntervals(intervals);
    // Insertion order is kept, so keys follow mergeIntervals order.
    LinkedHashMap<String, List<String>> daysByText = new LinkedHashMap<>();
    for (final DayIntervals intervalForDays : dayIntervals) {
      // The key holds day names only. The limit matches formatSummary: 2 for whole-day groups, 1
      // otherwise.
      String summary =
          joinDayRanges(
              gb.a(intervalForDays.days),
              null /* dayTexts */,
              intervalForDays.isOpen24Hours(),
              intervalForDays.closedAllDay,
              intervalForDays.isOpen24Hours()
                      || intervalForDays.closedAllDay
                  ? 2
                  : 1);
      // Groups with identical day text share one list. Example: Monday 09:00-12:00 and Monday
      // 13:00-17:00 form separate groups with the same key, giving one entry with two time
      // strings.
      List<String> dayNames = daysByText.get(summary);
      if (dayNames == null) {
        dayNames = new ArrayList<>();
        addIntervalText(dayNames, intervalForDays);
        daysByText.put(summary, dayNames);
      } else {
        addIntervalText(dayNames, intervalForDays);
      }
    }
    return daysByText;
  }

  /**
   * Combine raw interval values into a simplified set of values that's easier to use. This
   * calculates closed days.
   *
   * @param intervals Raw interval data from a structured hours response.
   * @return A list of intervals to be used for formatting.
   */
  public static List<DayIntervals> mergeIntervals(List<TimeInterval> intervals) {
    List<DayIntervals> dayIntervals = new ArrayList<>();
    // Groups are keyed by exact start and end instants in millis, so only intervals with identical
    // instants share a group. dayIntervals keeps the order in which groups are first seen.
    Map<String, DayIntervals> intervalsByTime = new HashMap<>();

    for (TimeInterval interval : intervals) {
      long startTime = interval.startTime.getTimeInMillis();
      long endTime = interval.endTime.getTimeInMillis();
      // Capacity 41 fits two longs of up to 20 characters each plus the dash. Example key:
      // 1000-5000.
      String intervalKey = new StringBuilder(41).append(startTime).append("-").append(endTime)
          .toString();

      DayIntervals matchingInterval = intervalsByTime.get(intervalKey);
      if (matchingInterval != null) {
        // A group keeps the hours of its first interval; later matches only add their day.
        matchingInterval.days.add(interval.startDay);
      } else {
        matchingInterval = new DayIntervals(
            interval.startDay,
            interval.startTime.get(Calendar.HOUR_OF_DAY),
            interval.startTime.get(Calendar.MINUTE),
            interval.endTime.get(Calendar.HOUR_OF_DAY),
            interval.endTime.get(Calendar.MINUTE));
        dayIntervals.add(matchingInterval);
        intervalsByTime.put(intervalKey, matchingInterval);
      }
    }

    DayIntervals closedDays = null;
    // A day is closed when no interval names it. All closed days share one group, appended after
    // every open group.
    for (DayOfWeek day : DayOfWeek.values()) {
      boolean closed = true;
      for (TimeInterval interval : intervals) {
        if (interval.startDay == day) {
          closed = false;
        }
      }
      if (closed) {
        if (closedDays != null) {
          closedDays.days.add(day);
        } else {
          closedDays = new DayIntervals(day);
        }
      }
    }
    // With an empty interval list this group holds every DayOfWeek value. When every day is
    // covered, no closed group is added.
    if (closedDays != null) {
      dayIntervals.add(closedDays);
    }

    return dayIntervals;
  }

  /**
   * Formats the given days, marking them as open 24 hours or closed all day where that applies.
   *
   * @param days Set of days that share an interval.
   * @param dayTexts The map of day to text.
   * @param open24Hours Whether the days are open 24 hours.
   * @param closedAllDay Whether the days are closed all day.
   * @param contiguousRangeLimit The number of ranges above which the alternative day names are
   *     used.
   * @return Formatted opening hours.
   */
  public final String formatDaysSummary(
      Set<DayOfWeek> days, @RuntimeMarker Map<DayOfWeek, String> dayTexts,
      Boolean open24Hours, Boolean closedAllDay, int contiguousRangeLimit) {
    // The limit passes through unchanged; callers choose it.
    String dayString = joinDayRanges(days, dayTexts, open24Hours, closedAllDay, contiguousRangeLimit);
    // open24Hours is applied first. If closedAllDay is also true, the closed wording wraps the
    // already wrapped open-24-hours text.
    if (open24Hours) {
      if (bf.a(dayString)) {
        dayString = context.getString(R.string.BUSINESS_HOURS_OPEN_24_HOURS_SUMMARY);
      } else {
        dayString = context.getString(R.string.BUSINESS_24_HOURS_DAYS_SUMMARY).replace("{0}",
            dayString);
      }
    }

    if (closedAllDay) {
      if (bf.a(dayString)) {
        dayString = context.getString(R.string.BUSINESS_HOURS_CLOSED_ALL_DAY_SUMMARY);
      } else {
        // This resource takes the days as a format argument, while the 24-hour one uses a {0}
        // replacement.
        dayString = context.getString(R.string.BUSINESS_CLOSED_DAYS_SUMMARY, dayString);
      }
    }

    return dayString;
  }

  private void addIntervalText(List<String> dayNames, DayIntervals intervalForDays) {
    // Open 24 hours takes precedence over closed all day. Only when neither applies are clock
    // times used, with zero seconds.
    if (intervalForDays.isOpen24Hours()) {
      dayNames.add(context.getString(R.string.BUSINESS_HOURS_OPEN_24_HOURS_SUMMARY));
    } else if (intervalForDays.closedAllDay) {
      dayNames.add(context.getString(R.string.BUSINESS_HOURS_CLOSED_ALL_DAY_SUMMARY));
    } else {
      dayNames.add(
          context.getString(
              R.string.BUSINESS_HOURS_TIME_SUMMARY,
              TimeFormatter.formatClockTime(
                  context,
                  intervalForDays.startHour,
                  intervalForDays.startMinute,
                  0),
              TimeFormatter.formatClockTime(
                  context,
                  intervalForDays.endHour,
                  intervalForDays.endMinute,
                  0)));
    }
  }

  /**
   * Returns a concatenation of the given days as single days and day ranges, taking the day texts
   * from the given {@code dayTexts} map where present.
   *
   * @param days the set of days that share an interval text.
   * @param dayTexts the map that maps days to their texts. If null, all days are iterated and the
   *     {@link DayOfWeek}'s name resources are used.
   * @param contiguousRangeLimit the number of ranges above which the second name resource of each
   *     day is used instead of the first.
   * @return The single text response that can be used as a key in an aggregated results map.
   */
  private String joinDayRanges(
      Set<DayOfWeek> days,
      @RuntimeMarker Map<DayOfWeek, String> dayTexts,
      Boolean open24Hours,
      Boolean closedAllDay,
      int contiguousRangeLimit) {
    List<DayRange> groups = new ArrayList<>();
    @RuntimeMarker
    DayOfWeek current = null;
    DayOfWeek lastSet = null;
    @RuntimeMarker
    String dayText = null;
    // With a map, only its keys are visited, in the map's own order. A day absent from the map is
    // skipped even if it is in days.
    for (@RuntimeMarker DayOfWeek day : dayTexts == null
        ? Arrays.asList(DayOfWeek.values())
        : dayTexts.keySet()) {
      // A text from the map replaces the day's name resource for this group.
      String entryText = dayTexts == null ? null : dayTexts.get(day);

      if (!days.contains(day)) {
        continue;
      }

      // Only the first matched day becomes SINGLE, so at most one SINGLE group exists and it leads
      // the list.
      if (lastSet == null) {
        // If we haven't seen any days yet, then this day goes in alone.
        groups.add(
            new DayRange(day.longNameResId, day.shortNameResId, entryText, RangeKind.SINGLE));
      } else {
        // lastSet.dayNumber + 1 == day.dayNumber, but needs to handle wrap around.
        DayOfWeek lastValidDay = DayOfWeek.fromIndex((lastSet.dayNumber - 1 + 1) % 7);
        if (lastValidDay.compareTo(day) == 0) {
          // If day = lastSet.dayNumber + 1 then add it to the current group.
          current = day;
          dayText = dayTexts == null ? null : dayTexts.get(day);
        } else {
          // Otherwise (day > lastSet.dayNumber + 1) then add the last group and save this day to a
          // new group for later.
          if (current != null) {
            // A gap closes the pending run as one CONTIGUOUS group, then the new day is added as
            // DISCONNECTED.
            groups.add(new DayRange(
                current.longNameResId, current.shortNameResId, dayText, RangeKind.CONTIGUOUS));
            current = null;
          }
          groups.add(new DayRange(
              day.longNameResId, day.shortNameResId, entryText, RangeKind.DISCONNECTED));
        }
      }
      lastSet = day;
    }

    // Emits a run that is still open when the loop ends.
    if (current != null) {
      groups.add(new DayRange(
          current.longNameResId, current.shortNameResId, dayText, RangeKind.CONTIGUOUS));
    }

    // A whole-day status counts as one extra range. Example: three groups with open24Hours and
    // limit 2 give 4 > 2, so short names are used.
    int currentRangeCount = groups.size() + ((open24Hours || closedAllDay) ? 1 : 0);

    // With no matching day, the result stays the empty string.
    String dayString = "";
    // Folds left to right. A SINGLE group starts the text; each later group combines the text so
    // far as {0} with its own text as {1}.
    for (DayRange group : groups) {
      // startDay holds the long-name resource and endDay the short one, as set in the DayRange
      // constructor calls above.
      int range =
          currentRangeCount > contiguousRangeLimit ? group.endDay : group.startDay;
      String text;

      switch (group.kind) {
        case RangeKind.SINGLE:
          text = group.text != null ? group.text : context.getString(range);
          break;

        case RangeKind.CONTIGUOUS:
          text = group.text != null ? group.text : context.getString(range);
          if (dayString != null) {
            text =
                context.getString(R.string.BUSINESS_HOURS_CONTIGUOUS_DAYS_RANGE)
                    .replace("{0}", dayString)
                    .replace("{1}", text);
          }
          break;

        case RangeKind.DISCONNECTED:
          text = group.text != null ? group.text : context.getString(range);
          if (dayString != null) {
            text =
                context.getString(R.string.BUSINESS_HOURS_DISCONNECTED_DAYS_RANGE)
                    .replace("{0}", dayString)
                    .replace("{1}", text);
          }
          break;

        // An unknown kind leaves the accumulated text unchanged.
        default:
          text = dayString;
      }

      dayString = text;
    }

    return dayString;
  }


}
