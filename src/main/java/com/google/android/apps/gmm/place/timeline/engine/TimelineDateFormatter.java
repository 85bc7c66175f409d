/*
 * Builds the text labels of a timeline day: a day label that is the abbreviated today string, a
 * weekday, or a month and day, and a year that stays empty for days not before today. Both methods
 * compare day with today through m.a and use the default locale.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import android.app.Application;
import android.icu.text.DateFormat;
import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.os.Build;
import android.text.format.DateUtils;

import com.google.android.apps.gmm.mapsactivity.timeline.AppTimeZoneHolder;
import com.google.android.apps.maps.R;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.b.a.m;
import org.b.a.w;

/** Formats and localizes dates for display. */
public class TimelineDateFormatter {

  private final Application application;
  private final AppTimeZoneHolder settings;

  @f.b.a_2
  public TimelineDateFormatter(
      Application application,
      AppTimeZoneHolder settings) {
    this.application = application;
    this.settings = settings;
  }

  /**
   * Returns the abbreviated "today" text if day is not before today, otherwise
   * weekdayOnly ? the day of the week : the month and day.
   */
  public final String formatDayLabel(w day, w today, boolean weekdayOnly) {
    int numMonthsAgo =
        org.b.a.ab.a(
            day.a(
                day.a.u().b(day.b(), 1)),
            today).a;

    Locale locale = Locale.getDefault();
    // weekdayOnly formats with pattern EEE, the short weekday name; otherwise DateUtils prints
    // month and day with an abbreviated month and no year.
    return m.a(day, today).a <= 0 ?
        application.getResources().getString(R.string.TODAY_ABBREVIATED) :
        weekdayOnly ?
        new SimpleDateFormat("EEE", locale).format(day.d()) :
        DateUtils.formatDateTime(
            settings.application,
            day.a((org.b.a.j_2) null).b,
            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
  }

  /**
   * Returns the year of the day. Will be empty if the day is not before today.
   */
  public final String formatYear(w day, w today, boolean independentMonthLabel) {
    int duration = m.a(day, today).a;

    Locale locale = Locale.getDefault();

    String year;
    if (duration <= 0) {
      year = "";
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      year = new SimpleDateFormat("y", Locale.getDefault()).format(day.d());
    } else {
      // The calendar is created in GMT and that same calendar is passed to the formatter, so the
      // year set is the year printed; Calendar months count from 0, hence the minus one.
      Calendar calendar = Calendar.getInstance(TimeZone.GMT_ZONE);
      calendar.set(
          day.a.E().a(day.b()),
          day.a.C().a(day.b()) - 1,
          day.a.u().a(day.b()));
      year = DateFormat.getInstanceForSkeleton(calendar, "y", locale)
          .format(calendar, new StringBuffer(64), new FieldPosition(0)).toString();
    }
    return year;
  }
}
