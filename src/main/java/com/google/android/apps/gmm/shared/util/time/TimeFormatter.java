/*
 * Turns time values into display strings: clock times and time ranges go through the platform's
 * locale-aware time format and DateUtils, durations are built from plural resources into styled
 * spans, and route-time differences become faster, slower or equivalent phrases. The ZonedTime and
 * Duration protos are read through presenceBits masks, so each method that takes one first tests
 * which fields are set before picking a value. Duration text flows from formatDurationProto or
 * formatRouteTimeComparison into formatDurationSpanned, which adds bold styling and hands off to
 * formatDurationWithSpans, where dayCode chooses the layout. All methods are static and share no
 * mutable state; each call builds its own DateFormat, Formatter or span objects.
 */
package com.google.android.apps.gmm.shared.util.time;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.maps.entity.DayOfWeek;
import com.google.maps.protos.directions.Duration;
import com.google.maps.protos.directions.ZonedTime;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Formatter;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Utility for formatting dates, times and durations.
 */
public class TimeFormatter {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/shared/util/i/q");

  static {
    TimeUnit.MINUTES.toSeconds(5L);
  }

  /**
   * Divides as a float and lets Math.round pick the nearest minute, rounding halves upward: 89
   * gives 60, 90 gives 120, and -90 gives -60 because Math.round(-1.5f) is -1.
   */
  public static int roundToNearestMinute(int seconds) {
    int secondsPerMinute = 60;
    return secondsPerMinute * Math.round(seconds / 60.0f);
  }

  @f.a.a_2
  public static Integer getOffsetSeconds(Duration timeOfDayProto) {
    // Prefers seconds when bit 4 is set, otherwise fallbackSeconds when bit 1 is set, and returns
    // null when neither is present, so callers must handle a null result.
    return (timeOfDayProto.presenceBits & 4) == 4 ? Integer
        .valueOf(timeOfDayProto.seconds)
        : ((timeOfDayProto.presenceBits & 1) != 0 ? Integer
            .valueOf(timeOfDayProto.fallbackSeconds) : null);
  }

  private static SpanBuilder formatPluralPart(SpannableHelper spannableHelper,
                                              int pluralResource,
                                              boolean capitalises,
                                              int quantity,
                                              SpanBuilder part1) {
    // The plural form is chosen by quantity, so the resource's one/other variants follow the
    // actual count, for example 1 versus 5 minutes.
    String stringPlural = spannableHelper.resources.getQuantityString(pluralResource, quantity);
    // The plural text is first run through SpanFormatter with a literal "%s" argument and
    // flattened to a plain String, which then serves as the format string for part1 in the next
    // step.
    String formattedQty =
        new SpanFormatter(spannableHelper, stringPlural).format("%s").toString();
    return new SpanFormatter(spannableHelper, formattedQty).format(part1);
  }

  private static SpanBuilder formatTwoPluralParts(SpannableHelper spannableHelper,
                                                  int formatString,
                                                  boolean capitalises,
                                                  int pluralResource1,
                                                  int part1Value,
                                                  SpanBuilder part1,
                                                  int pluralResource2,
                                                  int part2Value,
                                                  SpanBuilder part2) {
    // Each plural string is chosen by its own count, so for 1 day and 3 hours the day part takes
    // its singular form and the hour part its plural form independently.
    String plural1 = spannableHelper.resources.getQuantityString(pluralResource1, part1Value);
    SpanBuilder spanPlural1 = new SpanFormatter(spannableHelper, plural1).format(part1);
    String plural2 = spannableHelper.resources.getQuantityString(pluralResource2, part2Value);
    SpanBuilder spanPlural2 = new SpanFormatter(spannableHelper, plural2).format(part2);
    // The two filled pieces become the two arguments of the combining format string, in the order
    // day/hour or hour/minute that the caller passes.
    String format = spannableHelper.resources.getString(formatString);
    return new SpanFormatter(spannableHelper, format).format(spanPlural1, spanPlural2);
  }

  public static String formatTimeProto(Context context, ZonedTime dateTimeProto) {
    // Formats only when epochSeconds (bit 1) or civilSeconds (bit 16) is present; with neither,
    // the result is an empty string.
    if ((dateTimeProto.presenceBits & 1) != 0 || (dateTimeProto.presenceBits & 16) == 16) {
      boolean hasCivilTime = (dateTimeProto.presenceBits & 16) == 16;
      // civilSeconds wins when both are present.
      long time = hasCivilTime ? dateTimeProto.civilSeconds : dateTimeProto.epochSeconds;
      // Uses the proto's timeZoneId only when bit 2 marks it present, otherwise the device's
      // default zone.
      TimeZone timeZone =
          (dateTimeProto.presenceBits & 2) == 2 ? TimeZone.getTimeZone(dateTimeProto.timeZoneId)
              : TimeZone.getDefault();
      DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);
      dateFormat.setTimeZone(timeZone);
      // The seconds are scaled to milliseconds in long arithmetic because time is a long, so large
      // epoch values do not overflow int.
      return dateFormat.format(Long.valueOf(1000 * time));
    }
    return "";
  }

  /**
   * Formats the given time with the system's time format in the default time zone.
   * @param context the current context
   * @param timeSeconds the time in seconds
   * @return the time of day formatted as a string
   */
  public static String formatTimeOfDay(Context context, long timeSeconds) {
    TimeZone timeZone = TimeZone.getDefault();
    // getTimeFormat follows the user's 12- or 24-hour setting, so the same instant may read 11:30
    // PM or 23:30.
    DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);
    dateFormat.setTimeZone(timeZone);
    return dateFormat.format(Long.valueOf(1000 * timeSeconds));
  }

  /**
   * Returns the clock time like 11:30PM
   * @param context the current context
   * @param hours 24-hour format
   * @param minutes minute
   * @param seconds second
   */
  public static String formatClockTime(Context context, int hours, int minutes, int seconds) {
    // UTC is used both to build and to format the instant, so no zone offset or daylight-saving
    // shift can move the given hour and minute.
    TimeZone timeZone = TimeZone.getTimeZone("UTC");
    Calendar calendar = Calendar.getInstance(timeZone);
    // Pins the calendar to a fixed day so only the time-of-day fields matter; the millisecond
    // field keeps whatever Calendar.getInstance captured from the current moment.
    calendar.set(2014, 0, 15);
    calendar.set(Calendar.HOUR_OF_DAY, hours);
    calendar.set(Calendar.MINUTE, minutes);
    calendar.set(Calendar.SECOND, seconds);

    long timeTakenMs = calendar.getTime().getTime();

    DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);
    dateFormat.setTimeZone(timeZone);
    // Integer division by 1000 and multiplying back truncates to whole seconds, dropping those
    // leftover milliseconds; hours 23, minutes 30, seconds 0 then prints as 11:30 PM or 23:30
    // depending on the user's setting.
    return dateFormat.format(1000 * (timeTakenMs / 1000));
  }

  /**
   * Formats the given time with the system's time format in the given time zone.
   * @param context the current context
   * @param timeSeconds the time in seconds
   * @param timeZone the timezone
   * @return the time of day formatted as a string
   */
  public static String formatTimeInZone(Context context, long timeSeconds, TimeZone timeZone) {
    // The caller's zone is applied directly, with no fallback to the default zone.
    DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);
    dateFormat.setTimeZone(timeZone);
    return dateFormat.format(Long.valueOf(1000 * timeSeconds));
  }

  public static String formatOptionalTime(Context context, ZonedTime dateTimeProto) {
    // Requires bit 1 (epochSeconds) to be set; a proto carrying only civilSeconds returns an empty
    // string here, although formatTimeProto would format it.
    if ((dateTimeProto.presenceBits & 1) != 0) {
      boolean hasCivilDateTime = (dateTimeProto.presenceBits & 16) == 16;
      long time = hasCivilDateTime ? dateTimeProto.civilSeconds : dateTimeProto.epochSeconds;
      TimeZone timeZone =
          (dateTimeProto.presenceBits & 2) == 2 ? TimeZone.getTimeZone(
              dateTimeProto.timeZoneId) : TimeZone.getDefault();
      // Shows only the time with abbreviated fields, formatted in the chosen zone.
      return formatInstantRange(context, time, timeZone,
          DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
    }
    return "";
  }

  public static String formatInstantRange(Context context,
                                          long time,
                                          TimeZone timeZone,
                                          int flags) {
    // Passing the same instant as both start and end makes formatDateRange print a single time
    // instead of a span; a new Formatter per call keeps earlier output from being appended to this
    // result.
    String value =
        DateUtils.formatDateRange(context,
            new Formatter(new StringBuilder(50)),
            TimeUnit.SECONDS.toMillis(time),
            TimeUnit.SECONDS.toMillis(time),
            flags,
            timeZone.getID())
        .toString();
    return value;
  }

  public static String formatTimeRange(Context context,
                                       long startTimeSeconds,
                                       long endTimeSeconds,
                                       TimeZone timeZone,
                                       boolean includeDate) {
    // FORMAT_SHOW_DATE is added only on request, so by default a range such as 9:00–10:30 AM shows
    // times alone.
    int flags = DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL;
    if (includeDate) {
      flags |= DateUtils.FORMAT_SHOW_DATE;
    }
    // Both ends are converted from seconds to milliseconds and formatted in the one zone given,
    // unlike formatTimeRangeAcrossZones.
    String value =
        DateUtils.formatDateRange(context,
            new Formatter(new StringBuilder(50)),
            TimeUnit.SECONDS.toMillis(startTimeSeconds),
            TimeUnit.SECONDS.toMillis(endTimeSeconds),
            flags,
            timeZone.getID())
        .toString();
    return value;
  }

  /** Formats the start and end times, each in its own time zone, joined by an en dash. */
  public static String formatTimeRangeAcrossZones(Context context,
                                                  long startTimeSeconds,
                                                  TimeZone startTimeZone,
                                                  long endTimeSeconds,
                                                  TimeZone endTimeZone) {

    // Each side is formatted independently in its own zone and the two are joined by an en dash
    // with no spaces, so start and end may carry different offsets.
    return String.format("%s\u2013%s", formatTimeInZone(context,
        startTimeSeconds,
        startTimeZone), formatTimeInZone(context, endTimeSeconds, endTimeZone));
  }

  /**
   * Maps Calendar day constants to DayOfWeek; any other int, including 0, yields
   * DAY_OF_WEEK_UNSPECIFIED instead of failing.
   */
  public static DayOfWeek toDayOfWeek(int day) {
    switch (day) {
    case Calendar.SUNDAY:
      return DayOfWeek.SUNDAY;
    case Calendar.MONDAY:
      return DayOfWeek.MONDAY;
    case Calendar.TUESDAY:
      return DayOfWeek.TUESDAY;
    case Calendar.WEDNESDAY:
      return DayOfWeek.WEDNESDAY;
    case Calendar.THURSDAY:
      return DayOfWeek.THURSDAY;
    case Calendar.FRIDAY:
      return DayOfWeek.FRIDAY;
    case Calendar.SATURDAY:
      return DayOfWeek.SATURDAY;
    default:
      return DayOfWeek.DAY_OF_WEEK_UNSPECIFIED;
    }
  }

  /**
   * Creates a formatted string out of a Duration proto. The numeric values are preferred over
   * the text; an empty string is returned if the proto is null or holds nothing.
   */
  public static CharSequence formatDurationProto(Resources resources,
                                                 @f.a.a_2 Duration duration,
                                                 int dayCode) {
    String toReturn = "";
    if (duration != null) {
      // Numeric fields take priority: seconds (bit 4), then fallbackSeconds (bit 1), both
      // formatted with bold numbers.
      if ((duration.presenceBits & 4) == 4) {
        return formatDurationSpanned(resources, duration.seconds, dayCode);
      }

      if ((duration.presenceBits & 1) != 0) {
        return formatDurationSpanned(resources, duration.fallbackSeconds, dayCode);
      }

      // The text field (bit 2) is used only when no numeric value is present, and it is returned
      // as-is without styling.
      if ((duration.presenceBits & 2) == 2) {
        toReturn = duration.text;
      }
    }
    return toReturn;
  }

  /**
   * Formats a duration in seconds with its numbers in bold.
   *
   * @param durationSeconds the duration in seconds
   * @return the formatted duration
   */
  public static Spanned formatDurationSpanned(Resources resources, int durationSeconds,
                                              int dayCode) {
    // A new SpanStyles per call holding one bold StyleSpan, which is applied to the day, hour and
    // minute numbers.
    SpanStyles boldStyles = new SpanStyles();
    boldStyles.spans.add(new StyleSpan(Typeface.BOLD));
    return formatDurationWithSpans(resources, durationSeconds, dayCode, boldStyles);
  }

  /**
   * Formats a duration in seconds, applying the given span styles to each number.
   *
   * @param durationSeconds the duration in seconds
   * @param spanStyles the styles applied to the days, hours and minutes
   * @return the formatted duration
   */
  public static Spanned formatDurationWithSpans(Resources resources,
                                                int durationSeconds,
                                                int dayCode,
                                                SpanStyles spanStyles) {

    // rounded supplies the days, hours and minutes counts that every layout below reads.
    RoundedDuration rounded = new RoundedDuration(durationSeconds, dayCode);
    // The DAY_1 clock format has only hour and minute slots, so any positive day count switches to
    // the DAY_2 layout, which can show days.
    if (dayCode == DayCodes.DAY_1 && rounded.days > 0) {
      dayCode = DayCodes.DAY_2;
    }

    // Find the correct format string.
    SpannableHelper spannableHelper = new SpannableHelper(resources);
    SpanBuilder timeSpanDay = new SpanBuilder(spannableHelper, rounded.days);
    SpanStyles dayStyles = timeSpanDay.styles;
    // The caller's span objects are appended to each number's own style list, so all three numbers
    // share the same span instances.
    dayStyles.spans.addAll(spanStyles.spans);
    timeSpanDay.styles = dayStyles;
    SpanBuilder timeSpanHour = new SpanBuilder(spannableHelper, rounded.hours);
    SpanStyles hourStyles = timeSpanHour.styles;
    hourStyles.spans.addAll(spanStyles.spans);
    timeSpanHour.styles = hourStyles;
    SpanBuilder timeSpanMinute = new SpanBuilder(spannableHelper, rounded.minutes);
    SpanStyles minuteStyles = timeSpanMinute.styles;
    minuteStyles.spans.addAll(spanStyles.spans);
    timeSpanMinute.styles = minuteStyles;

    SpanBuilder formattedTimeSpan;
    // Layouts by dayCode: DAY_1 is a clock-style hours and minutes; DAY_2 shows two abbreviated
    // units, largest first; DAY_3 shows only the largest nonzero unit; DAY_5 to DAY_7 resemble
    // DAY_2 but drop a zero second unit; any other code uses spelled-out units.
    if (dayCode == DayCodes.DAY_1) {
      String format = spannableHelper.resources.getString(R.string.DA_TIME_FORMAT_CLOCK);
      formattedTimeSpan = new SpanFormatter(spannableHelper, format).format(
          timeSpanHour,
          timeSpanMinute);
    } else if (dayCode == DayCodes.DAY_2) {
      if (rounded.days > 0) {
        // With days present, minutes are dropped and hours are shown even when zero.
        formattedTimeSpan = formatTwoPluralParts(spannableHelper,
            R.string.DA_TIME_FORMAT_DAYS_AND_HOURS, false,
            R.plurals.DA_DAYS_ABBREVIATED, rounded.days, timeSpanDay,
            R.plurals.DA_HOURS_ABBREVIATED, rounded.hours, timeSpanHour);
      } else {
        if (rounded.hours > 0) {
          formattedTimeSpan = formatTwoPluralParts(spannableHelper,
              R.string.DA_TIME_FORMAT_HOURS_AND_MINUTES, false,
              R.plurals.DA_HOURS_ABBREVIATED, rounded.hours, timeSpanHour,
              R.plurals.DA_MINUTES_ABBREVIATED, rounded.minutes, timeSpanMinute);
        } else {
          // Under an hour only minutes remain, and zero minutes is still formatted rather than
          // left empty.
          formattedTimeSpan = formatPluralPart(spannableHelper,
              R.plurals.DA_MINUTES_ABBREVIATED, false, rounded.minutes, timeSpanMinute);
        }
      }
    } else if (dayCode == DayCodes.DAY_3) {
      // For 1 day 4 hours this shows only the day count; hours and minutes are discarded.
      if (rounded.days > 0) {
        formattedTimeSpan =
            formatPluralPart(spannableHelper,
                R.plurals.DA_DAYS_ABBREVIATED, false, rounded.days, timeSpanDay);
      } else if (rounded.hours > 0) {
        formattedTimeSpan =
            formatPluralPart(spannableHelper,
                R.plurals.DA_HOURS_ABBREVIATED, false, rounded.hours, timeSpanHour);
      } else {
        formattedTimeSpan =
            formatPluralPart(spannableHelper,
                R.plurals.DA_MINUTES_ABBREVIATED, false, rounded.minutes, timeSpanMinute);
      }
    } else if (dayCode == DayCodes.DAY_5 || dayCode == DayCodes.DAY_6 || dayCode == DayCodes.DAY_7) {
      if (rounded.days > 0) {
        // A zero hour count drops the hour part and uses DA_DAYS_SHORT: 2 days 0 hours shows one
        // part, while 2 days 3 hours shows days and hours.
        formattedTimeSpan = rounded.hours == 0
            ? formatPluralPart(spannableHelper, R.plurals.DA_DAYS_SHORT, false, rounded.days,
                timeSpanDay)
            : formatTwoPluralParts(spannableHelper,
                R.string.DA_TIME_FORMAT_DAYS_AND_HOURS, false,
                R.plurals.DA_DAYS_ABBREVIATED, rounded.days, timeSpanDay,
                R.plurals.DA_HOURS_ABBREVIATED, rounded.hours, timeSpanHour);
      } else {
        if (rounded.hours > 0) {
          // Minutes that follow hours use DA_MINUTES_BARE_FOLLOWING_HOURS rather than the
          // abbreviated minutes plural; a zero minute count drops the part.
          formattedTimeSpan = rounded.minutes == 0
              ? formatPluralPart(spannableHelper,
              R.plurals.DA_HOURS_ABBREVIATED, false, rounded.hours, timeSpanHour)
              : formatTwoPluralParts(spannableHelper,
              R.string.DA_TIME_FORMAT_HOURS_AND_MINUTES, false,
              R.plurals.DA_HOURS_ABBREVIATED, rounded.hours, timeSpanHour,
              R.plurals.DA_MINUTES_BARE_FOLLOWING_HOURS,
              rounded.minutes, timeSpanMinute);
        } else {
          formattedTimeSpan = formatPluralPart(spannableHelper,
              R.plurals.DA_MINUTES_ABBREVIATED, false, rounded.minutes, timeSpanMinute);
        }
      }
    } else {
      // Codes not matched above fall through to the spelled-out DA_DAYS, DA_HOURS and DA_MINUTES
      // plurals.
      if (rounded.days > 0) {
        formattedTimeSpan = formatTwoPluralParts(spannableHelper,
            R.string.DA_TIME_FORMAT_DAYS_AND_HOURS, false,
            R.plurals.DA_DAYS, rounded.days, timeSpanDay,
            R.plurals.DA_HOURS, rounded.hours, timeSpanHour);
      } else {
        if (rounded.hours > 0) {
          formattedTimeSpan = formatTwoPluralParts(spannableHelper,
              R.string.DA_TIME_FORMAT_HOURS_AND_MINUTES, false,
              R.plurals.DA_HOURS, rounded.hours, timeSpanHour,
              R.plurals.DA_MINUTES, rounded.minutes, timeSpanMinute);
        } else {
          formattedTimeSpan = formatPluralPart(spannableHelper,
              R.plurals.DA_MINUTES, false, rounded.minutes, timeSpanMinute);
        }
      }
    }

    // The assembled builder is turned into the returned Spanned using the "%s" pattern.
    return formattedTimeSpan.build("%s");
  }

  /**
   * Differences under a minute count as equivalent; outside transit, a route only counts as
   * faster when it saves more than 179 seconds.
   */
  public static int classifyTimeDifference(int deltaSeconds, boolean isTransit) {
    // Differences under a minute either way, for example 59 or -59 seconds, count as equivalent in
    // both modes.
    if (Math.abs(deltaSeconds) < 60) {
      return TimeComparison.EQUIVALENT;
    }
    if (!isTransit) {
      // For driving, saving 120 seconds (-120) is not faster and reaches the final line, which
      // returns EQUIVALENT because the delta is negative; -180 returns FASTER.
      if (deltaSeconds < -179) {
        return TimeComparison.FASTER;
      }
    }
    else {
      // Transit counts any saving of a minute or more as faster, so -60 returns FASTER.
      if (deltaSeconds < 0) {
        return TimeComparison.FASTER;
      }
    }
    // Any positive delta of 60 or more is SLOWER in both modes.
    return deltaSeconds > 0 ? TimeComparison.SLOWER : TimeComparison.EQUIVALENT;
  }

  /**
   * Formats a route time either as an absolute duration or as a relative comparison, split into
   * its first line and, if present, its second line.
   *
   * @param timeSeconds the duration, or for a relative comparison the difference in seconds
   * @param relative if true, this is a relative route time comparison, if false, a duration
   * @param isTransit if set, apply rules for transit time display instead of driving time display
   * @param dayCode the duration format
   * @return the first line and the second line, which may be null
   */
  public static String[] formatRouteTimeComparison(Context context,
                                                   int timeSeconds, boolean relative,
                                                   boolean isTransit,
                                                   int dayCode) {
    String sentence;
    String subtext = null;

    // An absolute duration gives a single line, and subtext stays null.
    if (!relative) {
      sentence = formatDurationSpanned(context.getResources(), timeSeconds, dayCode)
          .toString();
    } else {
      String relativeString;
      switch (classifyTimeDifference(timeSeconds, isTransit)) {
        case TimeComparison.FASTER:
          // The magnitude is formatted as a duration and the resource wording carries the
          // direction, so -300 and 300 format the same amount.
          relativeString = context.getResources().getString(
              R.string.DA_RELATIVE_FASTER, formatDurationSpanned(context.getResources(),
              Math.abs(timeSeconds), dayCode));
          break;
        case TimeComparison.SLOWER:
          relativeString = context.getResources().getString(
              R.string.DA_RELATIVE_SLOWER, formatDurationSpanned(context.getResources(),
              Math.abs(timeSeconds), dayCode));
          break;
        case TimeComparison.EQUIVALENT:
          relativeString = context.getResources().getString(R.string.DA_RELATIVE_EQUIVALENT);
          break;
        default:
          ErrorReporter.report("Unknown type of route time-comparison.");
          relativeString = null;
          break;
      }
      // The resource text may hold a newline: the first piece becomes the sentence and the second,
      // passed through bf.c, becomes the subtext; any further pieces are ignored.
      String pieces[] = relativeString.split("\\n");
      sentence = pieces[0];
      if (pieces.length > 1) {
        subtext = bf.c(pieces[1]);
      }
    }

    // Always a two-element array whose second element may be null.
    return new String[] { sentence, subtext };
  }
}
