/*
 * Formats stored date-time values for display using the device locale and its 12- or 24-hour
 * setting. Each method first rebuilds a java.util.Date from the value's year, 1-based month, day,
 * hour and minute, then applies a locale-fitted pattern. formatRange chooses between a compact
 * form that prints the date once and a full form that prints date and time for each end.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.maps.entity.RedeemRequest;

import java.util.Calendar;
import java.util.Date;

import org.b.a.w;
import org.b.a.y;

public final class EventDateFormatter implements DateTextFormatter {
  private final Context context;

  @f.b.a_2
  public EventDateFormatter(Context context) {
    this.context = context;
  }

  @Override
  public final String formatDate(RedeemRequest value) {
    Date dateTime = toDate(value);
    // The skeleton "E, MMM d" is reordered for the locale, giving weekday, month and day such as
    // "Mon, Mar 4" in US English.
    return (String)
        DateFormat.format(
            DateFormat.getBestDateTimePattern(
                this.context.getResources().getConfiguration().locale, "E, MMM d"),
            dateTime);
  }

  @Override
  public final String formatTime(RedeemRequest value) {
    Date dateTime = toDate(value);
    // Follows the device's 12- or 24-hour preference.
    return DateFormat.getTimeFormat(this.context).format(dateTime);
  }

  @Override
  public final String formatRange(RedeemRequest start, @f.a.a_2 RedeemRequest end) {
    String formatDateTime;
    // With no end, only the start is shown, in the full date-and-time form.
    if (end != null) {
      Date dateTime = toDate(start);
      Date dateTime2 = toDate(end);
      // Both ends are rebuilt from year, month, day, hour and minute so the checks below can
      // compare their days and times.
      y startDateTime = new y(start.flags, start.sortOrder, start.limit, start.offset, start.pageSize);
      y endDateTime = new y(end.flags, end.sortOrder, end.limit, end.offset, end.pageSize);
      // The date is shown once when the range stays on the start day or ends on the next day
      // close enough to the start; otherwise both ends get a full date and time.
      compactForm:
      {
        if (startDateTime.a(endDateTime) <= 0) {
          if (!new w(startDateTime.b(), startDateTime.a)
              .equals(new w(endDateTime.b(), endDateTime.a))) {
            w startDate = new w(startDateTime.b(), startDateTime.a);
            if (!startDate
                .a(startDate.a.s().a(startDate.b(), 1))
                .equals(new w(endDateTime.b(), endDateTime.a))) {
              break compactForm;
            }
            long shifted = startDateTime.a.l().a(startDateTime.b(), 12);
            if ((shifted != startDateTime.b() ? new y(shifted, startDateTime.a) : startDateTime)
                    .a(endDateTime)
                <= 0) {
              break compactForm;
            }
          }
          // Compact form: the start date once, then start time and end time around an en dash,
          // such as "Mon, Mar 4, 10:00 AM – 2:00 PM".
          return String.format(
              "%s, %s \u2013 %s",
              DateFormat.format(
                  DateFormat.getBestDateTimePattern(
                      this.context.getResources().getConfiguration().locale, "E, MMM d"),
                  dateTime),
              DateFormat.getTimeFormat(this.context).format(dateTime),
              DateFormat.getTimeFormat(this.context).format(dateTime2));
        }
      }
      // Full form: each end gets weekday, month, day and time, joined by an en dash.
      formatDateTime =
          String.format("%s \u2013 %s", formatDateTime(dateTime), formatDateTime(dateTime2));
    } else {
      formatDateTime = formatDateTime(toDate(start));
    }
    return formatDateTime;
  }

  private static Date toDate(RedeemRequest value) {
    Calendar calendar = Calendar.getInstance();
    synchronized (calendar) {
      // The stored month is 1-based while Calendar's is 0-based, so March (3) is set as 2; hour of
      // day and minute follow, and seconds are zeroed.
      calendar.set(value.flags, value.sortOrder - 1, value.limit);
      calendar.set(11, value.offset);
      calendar.set(12, value.pageSize);
      calendar.set(13, 0);
      return calendar.getTime();
    }
  }

  /**
   * In 24-hour mode the skeleton uses H without AM/PM, otherwise h with a.
   */
  private final String formatDateTime(Date dateTime) {
    return (String)
        DateFormat.format(
            DateFormat.getBestDateTimePattern(
                this.context.getResources().getConfiguration().locale,
                DateFormat.is24HourFormat(this.context) ? "E, MMM d, H:mm" : "E, MMM d, h:mm a"),
            dateTime);
  }
}
