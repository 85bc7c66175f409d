/*
 * Turns an elapsed time in milliseconds into a localized plural string, picking days, hours,
 * minutes or a just-now phrase by size, and a wording family by ReportFormat code. For shares that
 * report isExpired, getSubtitle gives owners the ONGOING_PERSISTENT_SHARE_SUBTITLE string and
 * everyone else the duration wording of their elapsed time against the clock. Unknown format codes
 * raise IllegalArgumentException.
 */
package com.google.android.apps.gmm.locationsharing.ui.text;

import android.content.res.Resources;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.TimeUnit;

/** Formats elapsed times for location sharing subtitles. */
public final class TimeAgoFormatter {

  private final Resources resources;

  @f.b.a_2
  public TimeAgoFormatter(Resources resources) {
    this.resources = resources;
  }

  /** Returns the subtitle string for a share. */
  public CharSequence getSubtitle(LocationSharer item, Clock clock) {
    // Shares whose isExpired is false get an empty subtitle and never consult the clock.
    if (!item.isExpired()) {
      return "";
    }

    return item.isOwner()
        ? resources.getString(R.string.ONGOING_PERSISTENT_SHARE_SUBTITLE)
        : formatElapsed(item.getElapsedSince(clock.currentTimeMillis()), ReportFormat.SHARING_FOR_DURATION);
  }

  public CharSequence formatElapsed(long elapsedMillis, int format) {
    int plural;
    // Units are tested largest first. Below one day, the 59.5-minute and 59.5-second cut-offs
    // match the half-up rounding, so a value just under a boundary moves up to the next unit
    // instead of reading 60 minutes or 60 seconds.
    if (elapsedMillis < TimeUnit.DAYS.toMillis(1)) {
      if (elapsedMillis >= TimeUnit.MINUTES.toMillis(1) * 59.5) {
        // Rounds half up: 89.5 minutes is 5,370,000 ms, and (5,370,000 + 1,800,000) / 3,600,000 =
        // 1 hour, while 23h40m gives 24.
        int hours =
            (int)
                ((elapsedMillis + TimeUnit.HOURS.toMillis(1) / 2L) / TimeUnit.HOURS.toMillis(1));
        switch (format) {
          case ReportFormat.SHARING_FOR_DURATION:
            plural = R.plurals.SHARING_LOCATION_FOR_HOURS;
            break;
          case ReportFormat.LAST_UPDATED:
            plural = R.plurals.LOCATION_UPDATED_HOURS_AGO_SHORT;
            break;
          default:
            String s = ReportFormat.describe(format);
            // The capacity is the 15 characters of "Unknown format " plus the described code, so
            // format 0 yields "Unknown format null".
            throw new IllegalArgumentException(new StringBuilder(15 + String.valueOf(s).length())
                .append("Unknown format ").append(s).toString());
        }
        // The count serves both as the plural quantity and as the value put into the string.
        return resources.getQuantityString(plural, hours, hours);
      } else if (elapsedMillis >= TimeUnit.SECONDS.toMillis(1) * 59.5
          || format == ReportFormat.SHARING_FOR_DURATION) {
        // SHARING_FOR_DURATION always lands here below 59.5 minutes, and the floor of 1 stops
        // short durations from reading zero: 10,000 ms gives (10,000 + 30,000) / 60,000 = 0,
        // raised to 1.
        int minutes =
            Math.max(1,
                (int)
                    ((elapsedMillis + TimeUnit.MINUTES.toMillis(1) / 2L)
                        / TimeUnit.MINUTES.toMillis(1)));
        switch (format) {
          case ReportFormat.SHARING_FOR_DURATION:
            plural = R.plurals.SHARING_LOCATION_FOR_MINUTES_ABBREVIATED;
            break;
          case ReportFormat.LAST_UPDATED:
            plural = R.plurals.LOCATION_UPDATED_MINUTES_ABBREVIATED_AGO_SHORT;
            break;
          default:
            String s = ReportFormat.describe(format);
            throw new IllegalArgumentException(new StringBuilder(15 + String.valueOf(s).length())
                .append("Unknown format ").append(s).toString());
        }
        return resources.getQuantityString(plural, minutes, minutes);
      } else {
        // Of the two known codes, only LAST_UPDATED can reach this branch, since
        // SHARING_FOR_DURATION is taken by the minutes test.
        switch (format) {
          case ReportFormat.LAST_UPDATED:
            return resources.getString(R.string.LOCATION_UPDATED_JUST_NOW_SHORT);
          default:
            String s = ReportFormat.describe(format);
            throw new IllegalArgumentException(new StringBuilder(15 + String.valueOf(s).length())
                .append("Unknown format ").append(s).toString());
        }
      }
    } else {
      // Same half-up rounding by whole days: 36 hours (129,600,000 ms) gives 2, and exactly one
      // day gives (86,400,000 + 43,200,000) / 86,400,000 = 1.
      int days = (int) ((elapsedMillis + TimeUnit.DAYS.toMillis(1) / 2L) / TimeUnit.DAYS.toMillis(1));
      switch (format) {
        case ReportFormat.SHARING_FOR_DURATION:
          plural = R.plurals.SHARING_LOCATION_FOR_DAYS;
          break;
        case ReportFormat.LAST_UPDATED:
          plural = R.plurals.LOCATION_UPDATED_DAYS_AGO_SHORT;
          break;
        default:
          String s = ReportFormat.describe(format);
          throw new IllegalArgumentException(new StringBuilder(15 + String.valueOf(s).length())
              .append("Unknown format ").append(s).toString());
      }
      return resources.getQuantityString(plural, days, days);
    }
  }
}
