/*
 * Builds a SimpleDateFormat for departure clock times from the display options. The hour mode
 * picks the 12-hour or 24-hour skeleton from TimePatterns, and Android's getBestDateTimePattern
 * turns it into a pattern for the given locale, or the device default when none is given. If the
 * skeleton carries a ';' flag, the AM/PM marker is removed from the result. Each call returns a
 * new formatter.
 */
package com.google.android.apps.gmm.transit.notification;

import android.text.format.DateFormat;

import com.google.common.base.Optional;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Callable;

final class TimeFormatCallable implements Callable {

  private final com.google.android.apps.gmm.transit.notification.TransitNotificationBuilder
      formatter;
  private final Optional<Locale> localeProvider;
  private final com.google.android.apps.gmm.transit.notification.TransitDisplayOptions options;

  @Override
  public final Object call() {
    final Optional<Locale> localeOpt = this.localeProvider;
    final TransitDisplayOptions transitDisplayOptions = this.options;

    TimePatterns timePatterns = transitDisplayOptions.getTimePatterns();
    HourDisplayMode hourDisplayMode = transitDisplayOptions.getHourDisplayMode();
    String timeFormat;
    switch (hourDisplayMode) {
      case HOUR_12:
        timeFormat = timePatterns.getHour12Pattern();
        break;
      case HOUR_24:
        timeFormat = timePatterns.getHour24Pattern();
        break;
      default:
        // Reached only for an HourDisplayMode constant with no case above.
        throw new RuntimeException("Unexpected hour display mode: " + hourDisplayMode);
    }

    // A ';' in the pattern means the AM/PM marker is stripped from the localized pattern.
    boolean required12h = timeFormat.contains(";");
    // The flag is removed so that only the skeleton fields are passed to getBestDateTimePattern.
    timeFormat = timeFormat.replace(";", "");
    // The default locale is read at call time, so a later change to the device locale affects the
    // next formatter that is built.
    Locale locale = localeOpt.or(Locale.getDefault());
    String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, timeFormat);
    if (required12h) {
      // Removes a space followed by one or more 'a' letters, so "h:mm a" becomes "h:mm". A marker
      // that comes first, with no space before it, is left as it is.
      bestDateTimePattern = bestDateTimePattern.replaceAll(" a+", "");
    }
    return new SimpleDateFormat(bestDateTimePattern);
  }

  TimeFormatCallable(
      com.google.android.apps.gmm.transit.notification.TransitNotificationBuilder formatter,
      Optional<Locale> localeProvider,
      com.google.android.apps.gmm.transit.notification.TransitDisplayOptions options) {
    this.formatter = formatter;
    this.localeProvider = localeProvider;
    this.options = options;
  }
}
