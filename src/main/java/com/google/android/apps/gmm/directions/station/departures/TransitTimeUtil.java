/*
 * Converts a TimeInfo in whole seconds into Joda time values. Both methods return null unless the
 * bit with value 1 is set in bits.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.maps.routing2.TimeInfo;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public final class TransitTimeUtil {

  @Nullable
  public static Instant toInstant(@Nullable TimeInfo time) {
    // Seconds become milliseconds; for example, 90 seconds gives an Instant at 90000 ms after the
    // epoch.
    Instant result =
        time == null || (time.bits & 1) == 0
            ? null
            : new Instant(
                TimeUnit.SECONDS.toMillis(
                    time.seconds));
    return result;
  }

  @Nullable
  public static DateTime toDateTime(@Nullable TimeInfo time) {
    DateTime result;
    if (time == null || (time.bits & 1) == 0) {
      result = null;
    } else {
      long millis = TimeUnit.SECONDS.toMillis(time.seconds);
      // The zone comes from timeZoneId only when the bit with value 2 is set; otherwise the JVM's
      // default zone is used.
      DateTimeZone timeZone =
          ((time.bits & 2) != 2)
              ? DateTimeZone.forTimeZone(TimeZone.getDefault())
              : DateTimeZone.forID(time.timeZoneId);
      result = new DateTime(millis, timeZone);
    }
    return result;
  }

}
