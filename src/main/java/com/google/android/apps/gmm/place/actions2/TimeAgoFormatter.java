package com.google.android.apps.gmm.place.actions2;

import android.app.Application;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.maps.proto.PlaceVisit;

import java.util.TimeZone;

import org.b.a.ab;
import org.b.a.am;
import org.b.a.ao;
import org.b.a.m;
import org.b.a.w;

/**
 * Formats times for place views.
 */
public final class TimeAgoFormatter {

  public final Clock clock;

  public final Application application;

  @f.b.a_2
  public TimeAgoFormatter(Clock clock, Application application) {
    this.clock = clock;
    this.application = application;
  }

  /**
   * Formats the specified last-visit info as a relative date string (e.g. "Last Here Today") based
   * on the specified timezone (e.g. "America/New_York").
   *
   * @param lastVisitDetails last visit details
   * @param timeZoneId time zone id
   * @return formatted last-visit details
   */
  public final String formatLastVisitTime(PlaceVisit lastVisitDetails, String timeZoneId) {
    String lastVisitTimeAgo = "";
    // Uses whichever time is set; with neither, the result is the empty string.
    if ((lastVisitDetails.bitField0_ & 1) != 0 || (lastVisitDetails.bitField0_ & 2) == 2) {
      long lastVisitTime;

      // The end time wins when both are set.
      if ((lastVisitDetails.bitField0_ & 2) == 2) {
        // One millisecond before the end, so a visit ending exactly at midnight is dated the day
        // it ran: end 00:00:00.000 gives 23:59:59.999 of the day before.
        lastVisitTime = lastVisitDetails.endTimeMs - 1;
      } else {
        lastVisitTime = lastVisitDetails.startTimeMs;
      }

      // The visit is placed in the given zone, while now is placed in the device default zone.
      org.b.a.j_2 lastVisitChronology = getChronology(timeZoneId, lastVisitTime);
      lastVisitTimeAgo = formatRelativeDate(
          lastVisitTime, new w(lastVisitTime, lastVisitChronology), false);
    }
    return lastVisitTimeAgo;
  }

  public final String formatRelativeDate(long timeMs, w instant, boolean useSlimCheckInText) {
    long nowMs = clock.currentTimeMillis();
    Resources r = application.getResources();
    // A null zone id selects the device default zone.
    final org.b.a.j_2 pstChronology = getChronology(null, nowMs);
    w now = new w(nowMs, pstChronology);
    int daysAgo = m.a(instant, now).a;
    int weeksAgo = am.a(instant, now).a;
    int monthsAgo = ab.a(instant, now).a;
    int yearsAgo = ao.a(instant, now).a;
    // At most 0 days (including future times) is today, 1 is yesterday, 2 to 7 are days; 8 or more
    // count weeks until a full month, then months until a full year, then years.
    if (daysAgo <= 0) {
      return r.getString(useSlimCheckInText ? R.string.TODAY : R.string.LAST_HERE_TODAY);
    } else if (daysAgo == 1) {
      return r.getString(useSlimCheckInText ? R.string.YESTERDAY : R.string.LAST_HERE_YESTERDAY);
    } else if (daysAgo <= 7) {
      if (useSlimCheckInText) {
        return DateUtils.getRelativeTimeSpanString(
            timeMs, nowMs, DateUtils.DAY_IN_MILLIS).toString();
      } else {
        return r.getQuantityString(R.plurals.LAST_HERE_DAYS_AGO, daysAgo, daysAgo);
      }
    } else if (monthsAgo == 0) {
      return r.getQuantityString(
          useSlimCheckInText ? R.plurals.WEEKS_AGO : R.plurals.LAST_HERE_WEEKS_AGO,
          weeksAgo,
          weeksAgo);
    } else if (yearsAgo == 0) {
      return r.getQuantityString(
          useSlimCheckInText ? R.plurals.MONTHS_AGO : R.plurals.LAST_HERE_MONTHS_AGO,
          monthsAgo,
          monthsAgo);
    } else {
      return r.getQuantityString(
          useSlimCheckInText ? R.plurals.YEARS_AGO : R.plurals.LAST_HERE_YEARS_AGO,
          yearsAgo,
          yearsAgo);
    }
  }

  /**
   * Returns the chronology for the specified time zone, or for the default time zone if none is
   * given. If the time zone is not supported, a fixed-offset zone for the given time is returned.
   *
   * @param timeZoneId the time zone id
   * @param timeMs time in milliseconds since epoch
   */
  public static org.b.a.j_2 getChronology(@f.a.a_2 String timeZoneId, long timeMs) {
    // TimeZone.getTimeZone returns GMT for an unknown id rather than throwing.
    TimeZone timeZone =
        bf.a(timeZoneId) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
    try {
      return org.b.a.j_2.a(timeZone);
    } catch (IllegalArgumentException e) {
      // The offset in effect at timeMs, daylight saving included; e.g. -4 hours in summer for a
      // zone that is -5 hours in winter.
      final int offsetInMs = timeZone.getOffset(timeMs);
      return org.b.a.j_2.b(offsetInMs);
    }
  }
}
