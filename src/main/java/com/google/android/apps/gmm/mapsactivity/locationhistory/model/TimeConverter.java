package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.ag.br;
import com.google.android.libraries.time.Clock;
import com.google.au.a.a.messages.ClientEvent;
import com.google.au.proto.time.Timestamp;
import com.google.maps.entity.Interval;
import com.google.maps.entity.IntervalBuilder;
import com.google.maps.proto.BoundsMessage;
import java.util.concurrent.TimeUnit;
import org.b.a.b_2;
import org.b.a.j_2;
import org.b.a.w;
import org.b.a.y;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Converts the timeline's time protos to dates and times. A ClientEvent and a Timestamp hold whole
 * seconds since the epoch; a BoundsMessage holds a civil date and time: year (startX), month 1-12
 * (startY), day (endX), hours (endY), minutes (startZ), seconds (endZ) and nanos (level). Zoned
 * results are in the device's default zone.
 */
public final class TimeConverter {
  private TimeConverter() {}

  /** Today's date in the default zone, by the clock. */
  public static w today(Clock clock) {
    return new w(clock.currentTimeMillis(), j_2.b());
  }

  /** The zone that the clock's dates are in. */
  public static DateTimeZone timeZone(Clock clock) {
    return DateTimeZone.getDefault();
  }

  /** The date, in the default zone, of the instant of the given millis since the epoch. */
  public static w fromMillis(long millis) {
    return new w(millis, j_2.b());
  }

  /** The date of the proto. */
  public static w fromBounds(BoundsMessage proto) {
    return new w(proto.startX, proto.startY, proto.endX);
  }

  /** The date and time of the proto, without a zone. */
  public static y toLocalDateTime(BoundsMessage proto) {
    long localMillis =
        new LocalDateTime(
                proto.startX,
                proto.startY,
                proto.endX,
                proto.endY,
                proto.startZ,
                proto.endZ,
                (int) TimeUnit.NANOSECONDS.toMillis(proto.level))
            .toDateTime(DateTimeZone.UTC)
            .getMillis();
    return new y(localMillis, j_2.a);
  }

  /** The local date and time of the instant. */
  public static y toLocalDateTime(Timestamp timestamp) {
    return new y(TimeUnit.SECONDS.toMillis(timestamp.seconds), j_2.b());
  }

  /** The local date and time of the event. */
  public static y toTime(ClientEvent event) {
    return new y(TimeUnit.SECONDS.toMillis(event.timestamp), j_2.b());
  }

  public static b_2 toDateTime(ClientEvent event) {
    return new b_2(TimeUnit.SECONDS.toMillis(event.timestamp));
  }

  public static b_2 toDateTime(Timestamp timestamp) {
    return new b_2(TimeUnit.SECONDS.toMillis(timestamp.seconds));
  }

  /** The interval from start to end, in milliseconds. */
  public static Interval toInterval(ClientEvent start, ClientEvent end) {
    return interval(
        TimeUnit.SECONDS.toMillis(start.timestamp), TimeUnit.SECONDS.toMillis(end.timestamp));
  }

  /** The interval from start to end, in milliseconds. */
  public static Interval toInterval(Timestamp start, Timestamp end) {
    return interval(TimeUnit.SECONDS.toMillis(start.seconds), TimeUnit.SECONDS.toMillis(end.seconds));
  }

  /** The instant of the local start time in the default zone. */
  public static long toStartMillis(LocalDateTime start) {
    return start.toDateTime().getMillis();
  }

  /** The instant of the local end time in the default zone. */
  public static long toEndMillis(LocalDateTime end) {
    return end.toDateTime().getMillis();
  }

  /** The instant at which the proto's day starts. */
  public static long startMillisOf(BoundsMessage proto) {
    return day(proto).toDateTimeAtStartOfDay().getMillis();
  }

  /** The instant at which the proto's day ends, that is, the next day starts. */
  public static long endMillisOf(BoundsMessage proto) {
    return day(proto).plusDays(1).toDateTimeAtStartOfDay().getMillis();
  }

  private static LocalDate day(BoundsMessage proto) {
    return new LocalDate(proto.startX, proto.startY, proto.endX);
  }

  private static Interval interval(long startMillis, long endMillis) {
    IntervalBuilder builder = (IntervalBuilder) Interval.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    Interval interval = (Interval) builder.b_3;
    // Bit 1 marks end as present and bit 2 start.
    interval.end = endMillis;
    interval.flags |= 1;
    interval.start = startMillis;
    interval.flags |= 2;
    return (Interval) builder.L();
  }
}
