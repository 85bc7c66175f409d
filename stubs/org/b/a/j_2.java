// Stand-in for the date library's DateTimeZone under its short name, handing on to joda-time's. One object per
// joda-time zone, so callers may compare them by identity.
package org.b.a;

import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class j_2 {
  private static final ConcurrentHashMap<org.joda.time.DateTimeZone, j_2> CACHE = new ConcurrentHashMap<>();

  /** UTC. */
  public static final j_2 a = of(org.joda.time.DateTimeZone.UTC);

  final org.joda.time.DateTimeZone joda;
  /** The zone's id. */
  public final String d;

  private j_2(org.joda.time.DateTimeZone joda) {
    this.joda = joda;
    this.d = joda.getID();
  }

  static j_2 of(org.joda.time.DateTimeZone joda) {
    return CACHE.computeIfAbsent(joda, j_2::new);
  }

  /** The zone with the id; throws IllegalArgumentException for an unknown id. */
  public static j_2 a(String id) {
    return of(org.joda.time.DateTimeZone.forID(id));
  }

  /** The zone of a java.util.TimeZone. */
  public static j_2 a(TimeZone zone) {
    return of(org.joda.time.DateTimeZone.forTimeZone(zone));
  }

  /** The default zone. */
  public static j_2 b() {
    return of(org.joda.time.DateTimeZone.getDefault());
  }

  /** The zone at a fixed offset from UTC. */
  public static j_2 b(int offsetMillis) {
    return of(org.joda.time.DateTimeZone.forOffsetMillis(offsetMillis));
  }

  /** Whether the offset never changes. */
  public boolean a() {
    return joda.isFixed();
  }

  /** The offset from UTC at instant. */
  public int b(long instant) {
    return joda.getOffset(instant);
  }

  public TimeZone c() {
    return joda.toTimeZone();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof j_2 && ((j_2) o).joda.equals(joda);
  }

  @Override
  public int hashCode() {
    return joda.hashCode();
  }

  @Override
  public String toString() {
    return d;
  }
}
