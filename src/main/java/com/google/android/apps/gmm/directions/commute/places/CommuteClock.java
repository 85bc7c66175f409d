/*
 * Keeps the injected Clock for callers, and turns the device's default TimeZone into a j_2 zone
 * for a given instant; if the first conversion throws IllegalArgumentException, it builds the
 * result from that zone's offset at millis instead.
 */
package com.google.android.apps.gmm.directions.commute.places;

import com.google.android.libraries.time.Clock;

import java.util.TimeZone;

public final class CommuteClock {
  @f.b.a_2
  public CommuteClock(Clock clock) {
    this.clock = clock;
  }

  public static org.b.a.j_2 toDateTimeZone(long millis) {
    TimeZone timeZone = TimeZone.getDefault();
    try {
      return org.b.a.j_2.a(timeZone);
    } catch (IllegalArgumentException e) {
      return org.b.a.j_2.b(timeZone.getOffset(millis));
    }
  }

  public final Clock clock;
}
