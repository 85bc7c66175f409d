// Stand-in for the date library's Chronology under its short name: the calendar system that splits an instant
// into fields, handing on to joda-time's. One object per joda-time chronology, so callers may compare them by
// identity.
package org.b.a;

import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
  private static final ConcurrentHashMap<org.joda.time.Chronology, a_2> CACHE = new ConcurrentHashMap<>();

  final org.joda.time.Chronology joda;

  private a_2(org.joda.time.Chronology joda) {
    this.joda = joda;
  }

  static a_2 of(org.joda.time.Chronology joda) {
    return CACHE.computeIfAbsent(joda, a_2::new);
  }

  /** The ISO chronology in the zone. */
  static a_2 iso(j_2 zone) {
    return of(org.joda.time.chrono.ISOChronology.getInstance(zone == null ? null : zone.joda));
  }

  /** The joda-time chronology (for the other parts of this stand-in). */
  public org.joda.time.Chronology joda() {
    return joda;
  }

  /** The ISO chronology in UTC. */
  public static a_2 utc() {
    return iso(j_2.a);
  }

  /** The zone. */
  public j_2 a() {
    return j_2.of(joda.getZone());
  }

  /** The same calendar in another zone. */
  public a_2 a(j_2 zone) {
    return of(joda.withZone(zone == null ? org.joda.time.DateTimeZone.getDefault() : zone.joda));
  }

  /** The same calendar in UTC. */
  public a_2 b() {
    return of(joda.withUTC());
  }

  /** Adds duration times scalar to instant. */
  public long a(long instant, long duration, int scalar) {
    return joda.add(instant, duration, scalar);
  }

  /** Sets the fields of the partial on instant. */
  public long b(org.b.a.a.e_2 partial, long instant) {
    for (int i = 0; i < partial.size(); i++) {
      instant = partial.field(i, this).set(instant, partial.value(i));
    }
    return instant;
  }

  public DateTimeField d() {
    return new DateTimeField(joda.millisOfSecond());
  }

  public DateTimeField g() {
    return new DateTimeField(joda.secondOfMinute());
  }

  public o i() {
    return new o(joda.minutes());
  }

  public DateTimeField j() {
    return new DateTimeField(joda.minuteOfHour());
  }

  public DateTimeField m() {
    return new DateTimeField(joda.hourOfDay());
  }

  public o s() {
    return new o(joda.days());
  }

  public DateTimeField t() {
    return new DateTimeField(joda.dayOfWeek());
  }

  public DateTimeField u() {
    return new DateTimeField(joda.dayOfMonth());
  }

  public o w() {
    return new o(joda.weeks());
  }

  public o B() {
    return new o(joda.months());
  }

  public DateTimeField C() {
    return new DateTimeField(joda.monthOfYear());
  }

  public DateTimeField E() {
    return new DateTimeField(joda.year());
  }

  @Override
  public String toString() {
    return joda.toString();
  }
}
