/*
 * Builds the default date-time for new event fields from the injected clock's value, returned in
 * the same stored date-time form the pickers produce.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.content.Context;

import com.google.android.libraries.curvular.dh;
import com.google.maps.entity.RedeemRequest;

import java.util.Calendar;

public final class DefaultDateTimeProvider {
  private final com.google.android.libraries.d.a_2 clock;
  public final Context context;
  public final DateTextFormatter formatter;

  @f.b.a_2
  public DefaultDateTimeProvider(
      Context context, com.google.android.libraries.d.a_2 clock, DateTextFormatter formatter, dh binder) {
    this.context = context;
    this.clock = clock;
    this.formatter = formatter;
  }

  final RedeemRequest defaultDateTime() {
    Calendar calendar = Calendar.getInstance();
    synchronized (calendar) {
      // Calendar fields 1, 2, 5 and 11 are year, 0-based month (hence the +1), day and hour of
      // day; at 14:37 the result is 15:00, and at 23:20 the cap keeps it at 23:00.
      calendar.setTimeInMillis(clock.b());
      // Today at the next full hour, no later than 23:00.
      return RequestDates.of(
          calendar.get(1),
          calendar.get(2) + 1,
          calendar.get(5),
          Math.min(calendar.get(11) + 1, 23),
          0);
    }
  }
}
