/*
 * Builds one immutable row of opening hours, either from a Segment message or from a DaySchedule
 * plus the Activity for strings and time formatting. All values are computed in a constructor and
 * the getters only return stored fields. The DaySchedule path reads and writes the schedule's
 * cached configuration, lines and interval order, so building a row changes the schedule passed
 * in. InfoHoursModelImpl creates these rows in updateFromProto.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.app.Activity;

import com.google.android.apps.gmm.experiences.details.modules.info.api.HoursRowModel;
import com.google.android.apps.gmm.af.hours.DaySchedule;
import com.google.android.apps.gmm.af.hours.TimeInterval;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.RouteMode;
import com.google.maps.fuel.Segment;
import com.google.maps.fuel.Stop;
import com.google.maps.model.entity.TextDetails;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Implementation of HoursRowModel. */
final class HoursRowModelImpl implements HoursRowModel {

  private final String dayName;
  private final String dayLabel;
  private final boolean isFirst;
  private final String timeText;
  private final boolean isClosed;
  private final boolean isToday;
  private final boolean isOpenNow;

  /**
   * Day name and its kind come from the from stop, time text and the closed flag from the to stop;
   * a missing stop falls back to Stop.DEFAULT_INSTANCE. dayLabel is empty and both the open-now
   * and today flags are false.
   */
  public HoursRowModelImpl(Segment row) {
    Stop from = row.from;
    this.dayName = (from == null ? Stop.DEFAULT_INSTANCE : from).label;
    this.dayLabel = "";
    Stop fromKind = row.from;
    // A kind of zero is treated as RouteMode.KIND_ONE, and the flag is true only when the kind is
    // RouteMode.KIND_TWO; the closed flag below follows the same rule.
    int firstKind =
        RouteMode.forNumber((fromKind == null ? Stop.DEFAULT_INSTANCE : fromKind).lng);
    this.isFirst = (firstKind == 0 ? RouteMode.KIND_ONE : firstKind) == RouteMode.KIND_TWO;
    Stop to = row.to;
    this.timeText = (to == null ? Stop.DEFAULT_INSTANCE : to).label;
    Stop toKind = row.to;
    int closedKind = RouteMode.forNumber((toKind == null ? Stop.DEFAULT_INSTANCE : toKind).lng);
    this.isClosed = (closedKind == 0 ? RouteMode.KIND_ONE : closedKind) == RouteMode.KIND_TWO;
    this.isOpenNow = false;
    this.isToday = false;
  }

  /**
   * isFirst marks the first of the upcoming days; the Activity supplies localized strings, the
   * current configuration and the time formatting.
   */
  public HoursRowModelImpl(Activity activity, DaySchedule row, boolean isFirst) {
    this.dayName = activity.getString(row.day.nameResId);
    SerializableProto serialized = row.serialized;
    Parser parser =
        (Parser)
            TextDetails.DEFAULT_INSTANCE.dynamicMethod(
                GeneratedMessageLite.MethodToInvoke.GET_PARSER, null);
    TextDetails details =
        (TextDetails)
            (serialized != null ? serialized.parseValue(parser, TextDetails.DEFAULT_INSTANCE) : null);
    String source;
    // The note is the parsed TextDetails text wrapped in parentheses, so text Holiday gives
    // (Holiday); a null serialized value, or null or empty text, gives an empty note.
    if (!Strings.isNullOrEmpty(details != null ? details.text : null)) {
      SerializableProto labelSource = row.serialized;
      Parser labelParser =
          (Parser)
              TextDetails.DEFAULT_INSTANCE.dynamicMethod(
                  GeneratedMessageLite.MethodToInvoke.GET_PARSER, null);
      TextDetails labelDetails =
          (TextDetails)
              (labelSource != null
                  ? labelSource.parseValue(labelParser, TextDetails.DEFAULT_INSTANCE)
                  : null);
      String text = labelDetails != null ? labelDetails.text : null;
      source = String.format("(%s)", text);
    } else {
      source = "";
    }
    this.dayLabel = source;
    this.isFirst = isFirst;
    Joiner join = Joiner.on("\n");
    Iterable<String> lines;
    // Lines cached on the schedule are reused only while the Activity's configuration equals the
    // one they were built for; otherwise they are rebuilt, such as after a locale change.
    if (Objects.equal(activity.getResources().getConfiguration(), row.configuration)) {
      lines = row.lines;
      if (lines == null) {
        throw new NullPointerException();
      }
    } else {
      // The configuration is stored before the lines are rebuilt, so the next row built from this
      // schedule can reuse them.
      row.configuration = activity.getResources().getConfiguration();
      // The day counts as closed unless one of its intervals falls on this day.
      boolean closed = true;
      if (!row.intervals.isEmpty()) {
        for (TimeInterval interval : row.intervals) {
          if (interval.day == row.day) {
            closed = false;
            break;
          }
        }
      }
      // With no interval on this day, the single line is the CLOSED string formatted with the day
      // name.
      if (closed) {
        row.lines =
            ImmutableList.of(activity.getString(R.string.CLOSED, activity.getString(row.day.nameResId)));
        lines = row.lines;
      } else {
        int size = row.intervals.size();
        Preconditions.checkArgument(size >= 0, "%s cannot be negative but was: %s", "initialArraySize", size);
        List<String> result = new ArrayList<String>(size);
        // Sorting reorders the schedule's own interval list, so the lines follow the intervals'
        // natural order.
        Collections.sort(row.intervals);
        for (TimeInterval interval : row.intervals) {
          // A 24-hour interval yields OPEN_24_HOURS whatever its day; other intervals count only
          // on this day and become a time range in their zone, with millisecond times divided by
          // 1000 into seconds.
          if (TimeInterval.isOpen24Hours(interval.start, interval.end)) {
            result.add(activity.getString(R.string.OPEN_24_HOURS));
          } else if (interval.day == row.day) {
            if (activity == null) {
              throw new NullPointerException();
            }
            result.add(
                TimeFormatter.formatTimeRangeAcrossZones(
                    activity,
                    (interval.start.getTimeInMillis() / 1000),
                    interval.timeZone,
                    (interval.end.getTimeInMillis() / 1000),
                    interval.timeZone));
          }
        }
        row.lines = result;
        lines = row.lines;
      }
    }
    // Lines are joined with newlines, so two ranges give one two-line string and an empty list
    // gives an empty string.
    this.timeText = new String(join.appendTo(new StringBuilder(), lines.iterator()).toString());
    // The closed flag takes the value passed as isFirst.
    this.isClosed = isFirst;
    SerializableProto highlightSource = row.serialized;
    Parser highlightParser =
        (Parser)
            TextDetails.DEFAULT_INSTANCE.dynamicMethod(
                GeneratedMessageLite.MethodToInvoke.GET_PARSER, null);
    TextDetails highlightDetails =
        (TextDetails)
            (highlightSource != null
                ? highlightSource.parseValue(highlightParser, TextDetails.DEFAULT_INSTANCE)
                : null);
    // isOpenNow is the highlighted flag of the same parsed TextDetails, or false when nothing was
    // serialized; isToday comes from the schedule's isOpenNow.
    this.isOpenNow = highlightDetails != null ? highlightDetails.highlighted : false;
    this.isToday = row.isOpenNow();
  }

  @Override
  public String getDayName() {
    return dayName;
  }

  /**
   * Returns the parenthesized note stored in dayLabel.
   */
  @Override
  public String getTimeText() {
    return dayLabel;
  }

  @Override
  public Boolean isFirst() {
    return isFirst;
  }

  /**
   * Returns the newline-joined hours stored in timeText.
   */
  @Override
  public String getDayLabel() {
    return timeText;
  }

  @Override
  public Boolean isClosed() {
    return isClosed;
  }

  @Override
  public Boolean isOpenNow() {
    return isOpenNow;
  }

  @Override
  public Boolean isToday() {
    return isToday;
  }
}
