// Stand-in for the date library's LocalDate under its short name: a date without a zone. a is its chronology (in
// UTC), b() its local milliseconds at the start of the day.
package org.b.a;

import java.util.Date;
import org.joda.time.DateTimeFieldType;

public final class w extends org.b.a.a.e_2 {
  public final a_2 a;
  private final long localMillis;

  /** Today in the default zone. */
  public w() {
    this(g_2.a.a(), j_2.b());
  }

  /** The date of instant in the default zone. */
  public w(long instant) {
    this(instant, j_2.b());
  }

  /** The date of instant in the zone. */
  public w(long instant, j_2 zone) {
    this(instant, a_2.iso(zone == null ? j_2.b() : zone));
  }

  /** The date of instant in the chronology's zone. */
  public w(long instant, a_2 chronology) {
    a_2 utc = chronology.b();
    this.a = utc;
    this.localMillis = utc.joda().dayOfMonth().roundFloor(Local.localMillis(instant, chronology));
  }

  public w(int year, int monthOfYear, int dayOfMonth) {
    this(year, monthOfYear, dayOfMonth, a_2.iso(j_2.a));
  }

  public w(int year, int monthOfYear, int dayOfMonth, a_2 chronology) {
    a_2 utc = chronology.b();
    this.a = utc;
    this.localMillis = utc.joda().getDateTimeMillis(year, monthOfYear, dayOfMonth, 0);
  }

  /** The local milliseconds. */
  public long b() {
    return localMillis;
  }

  /** The date of other local milliseconds. */
  public w a(long newLocalMillis) {
    long day = a.joda().dayOfMonth().roundFloor(newLocalMillis);
    return day == localMillis ? this : new w(day, a);
  }

  /** The start of this day in the zone. */
  public b_2 a(j_2 zone) {
    j_2 z = zone == null ? j_2.b() : zone;
    a_2 chronology = a.a(z);
    long instant = Local.instant(localMillis, z);
    return new b_2(chronology.joda().dayOfMonth().roundFloor(instant), chronology);
  }

  /** This date at the time. */
  public y a(z time) {
    return new y(localMillis + time.b(), a);
  }

  /** Midnight of this date in the default zone, as a java.util.Date. */
  public Date d() {
    return new Date(Local.instant(localMillis, j_2.b()));
  }

  @Override
  public int size() {
    return 3;
  }

  @Override
  public DateTimeFieldType fieldType(int i) {
    return Local.DATE[i];
  }

  @Override
  public int value(int i) {
    return fieldType(i).getField(a.joda()).get(localMillis);
  }

  @Override
  public a_2 chronology() {
    return a;
  }

  @Override
  public String toString() {
    return new org.joda.time.LocalDate(localMillis, a.joda()).toString();
  }
}
