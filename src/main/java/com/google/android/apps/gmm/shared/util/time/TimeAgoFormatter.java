/*
 * Turns an update time, in seconds since the epoch, into a localized "updated N ago" notice. Both
 * public methods call computeTimeAgo, which uses the injected clock to put the elapsed time into
 * days, hours, minutes or now. They then pick a plural or string resource, and an unknown result
 * gives an empty string.
 */
package com.google.android.apps.gmm.shared.util.time;

import android.app.Activity;

import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.common.a.be;

import java.util.concurrent.TimeUnit;

/**
 * Util to help format how long ago real-time data was updated.
 */
public final class TimeAgoFormatter {

  private final Activity activity;
  private final Clock clock;

  @f.b.a_2
  public TimeAgoFormatter(Activity activity, Clock clock) {
    this.activity = activity;
    this.clock = clock;
  }

  public CharSequence formatTimeAgo(long updatedInSecondsSinceEpoch) {
    be<RelativeTimeUnit, Integer> timeAgo = computeTimeAgo(updatedInSecondsSinceEpoch);
    switch (timeAgo.a) {
      case DAYS_AGO:
        // getQuantityString takes the count twice: once to choose the locale's plural form, and
        // once as the format argument.
        return activity.getResources().getQuantityString(
            R.plurals.REAL_TIME_DATA_UPDATED_DAYS_AGO_NOTICE, timeAgo.b, timeAgo.b);
      case HOURS_AGO:
        return activity.getResources().getQuantityString(
            R.plurals.REAL_TIME_DATA_UPDATED_HOURS_AGO_NOTICE, timeAgo.b, timeAgo.b);
      case MINUTES_AGO:
        return activity.getResources().getQuantityString(
            R.plurals.REAL_TIME_DATA_UPDATED_MINUTES_AGO_NOTICE, timeAgo.b, timeAgo.b);
      case NOW:
        return activity.getString(R.string.REAL_TIME_DATA_UPDATED_NOW_NOTICE);
      // UNKNOWN covers negative timestamps and updates later than the clock; its -1 count is never
      // shown.
      case UNKNOWN:
      default:
        return "";
    }
  }

  /**
   * Like {@link #formatTimeAgo}, but uses the content description text for minutes.
   */
  public CharSequence formatTimeAgoDescription(long updatedInSecondsSinceEpoch) {
    be<RelativeTimeUnit, Integer> timeAgo = computeTimeAgo(updatedInSecondsSinceEpoch);
    switch (timeAgo.a) {
      case DAYS_AGO:
        return activity.getResources().getQuantityString(
            R.plurals.REAL_TIME_DATA_UPDATED_DAYS_AGO_NOTICE, timeAgo.b, timeAgo.b);
      case HOURS_AGO:
        return activity.getResources().getQuantityString(
            R.plurals.REAL_TIME_DATA_UPDATED_HOURS_AGO_NOTICE, timeAgo.b, timeAgo.b);
      // Only this case differs from formatTimeAgo, using a content-description plural resource.
      case MINUTES_AGO:
        return activity.getResources().getQuantityString(
            R.plurals.REAL_TIME_DATA_UPDATED_MINUTES_AGO_CONTENT_DESCRIPTION, timeAgo.b, timeAgo.b);
      case NOW:
        return activity.getString(R.string.REAL_TIME_DATA_UPDATED_NOW_NOTICE);
      case UNKNOWN:
      default:
        return "";
    }
  }

  private be<RelativeTimeUnit, Integer> computeTimeAgo(long updatedInSecondsSinceEpoch) {
    be<RelativeTimeUnit, Integer> timeAgo;
    if (updatedInSecondsSinceEpoch >= 0) {
      // The clock value is treated as milliseconds and cut to whole seconds, and floor drops
      // partial minutes. Example: 5,400 s elapsed gives 90 minutes, 1 hour and 0 days, so
      // HOURS_AGO with 1.
      int minutesAgo = (int) Math.floor(
          (TimeUnit.MILLISECONDS.toSeconds(clock.now()) - updatedInSecondsSinceEpoch) / 60d);
      int hoursAgo = (int) Math.floor(minutesAgo / 60d);
      int daysAgo = (int) Math.floor(hoursAgo / 24d);
      // Checks run from largest to smallest, so the coarsest nonzero unit wins.
      if (daysAgo > 0) {
        timeAgo = new be<>(RelativeTimeUnit.DAYS_AGO, daysAgo);
      } else if (hoursAgo > 0) {
        timeAgo = new be<>(RelativeTimeUnit.HOURS_AGO, hoursAgo);
      } else if (minutesAgo > 0) {
        timeAgo = new be<>(RelativeTimeUnit.MINUTES_AGO, minutesAgo);
      } else if (minutesAgo == 0) {
        timeAgo = new be<>(RelativeTimeUnit.NOW, minutesAgo);
      } else {
        timeAgo = new be<>(RelativeTimeUnit.UNKNOWN, -1);
      }
    } else {
      timeAgo = new be<>(RelativeTimeUnit.UNKNOWN, -1);
    }
    return timeAgo;
  }

}
