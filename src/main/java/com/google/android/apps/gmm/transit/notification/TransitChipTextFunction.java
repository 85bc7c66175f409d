/*
 * Guava Function that turns one TransitTripUpdate into chip text. The trip's expected time is
 * formatted as a clock time by TransitNotificationBuilder, and the result is then colored by the
 * trip's status. The builder, the optional locale and the display options are captured at
 * construction and passed unchanged to every apply call.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.android.apps.gmm.transit.proto.TransitStatus;
import com.google.common.base.Function;
import com.google.common.base.Optional;

import java.util.Locale;

final class TransitChipTextFunction implements Function {

  private final com.google.android.apps.gmm.transit.notification.TransitNotificationBuilder
      formatter;
  private final Optional<Locale> localeProvider;
  private final com.google.android.apps.gmm.transit.notification.TransitDisplayOptions options;

  @Override
  public final Object apply(Object update) {
    final com.google.android.apps.gmm.transit.notification.TransitNotificationBuilder formatter =
        this.formatter;
    final Optional<Locale> localeOpt = this.localeProvider;
    final TransitDisplayOptions transitDisplayOptions = this.options;

    // Because the Function is raw, an input that is not a TransitTripUpdate fails here with a
    // ClassCastException.
    com.google.android.apps.gmm.transit.proto.TransitTripUpdate tripUpdate =
        (com.google.android.apps.gmm.transit.proto.TransitTripUpdate) update;
    long timeSeconds = tripUpdate.expectedTime;
    CharSequence time = formatter.formatClockDeparture(localeOpt, timeSeconds, transitDisplayOptions);
    // When valueOf returns null for a status number, the status is replaced by UNKNOWN below, so
    // the coloring step always receives a status.
    TransitStatus status = TransitStatus.valueOf(tripUpdate.statusNumber);
    return formatter.applyDepartureStatusColor(
        time,
        status == null ? TransitStatus.UNKNOWN : status);
  }

  TransitChipTextFunction(
      com.google.android.apps.gmm.transit.notification.TransitNotificationBuilder formatter,
      Optional<Locale> localeProvider,
      com.google.android.apps.gmm.transit.notification.TransitDisplayOptions options) {
    this.formatter = formatter;
    this.localeProvider = localeProvider;
    this.options = options;
  }
}
