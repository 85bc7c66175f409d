// Stand-in for the date library's LocalDateTime under its short name: a date and time without a zone. a is its
// chronology (in UTC), b() its local milliseconds.
package org.b.a;

import org.joda.time.DateTimeFieldType;

public final class y extends org.b.a.a.e_2 {
  public final a_2 a;
  private final long localMillis;

  /** The local date and time of instant in the zone. */
  public y(long instant, j_2 zone) {
    this(instant, a_2.iso(zone == null ? j_2.b() : zone));
  }

  /** The local date and time of instant in the chronology's zone. */
  public y(long instant, a_2 chronology) {
    this.a = chronology.b();
    this.localMillis = Local.localMillis(instant, chronology);
  }

  /** The date and time of the fields (seconds zero), in the ISO chronology. */
  public y(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour) {
    a_2 utc = a_2.iso(j_2.a).b();
    this.a = utc;
    this.localMillis =
        utc.joda().getDateTimeMillis(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, 0, 0);
  }

  public long b() {
    return localMillis;
  }

  /** The date and time of other local milliseconds. */
  public y a(long newLocalMillis) {
    return newLocalMillis == localMillis ? this : new y(newLocalMillis, a);
  }

  /** The instant of this date and time in the zone. */
  public b_2 a(j_2 zone) {
    j_2 z = zone == null ? j_2.b() : zone;
    return new b_2(Local.instant(localMillis, z), a.a(z));
  }

  @Override
  public int size() {
    return 4;
  }

  @Override
  public DateTimeFieldType fieldType(int i) {
    return Local.DATE_TIME[i];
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
    return new org.joda.time.LocalDateTime(localMillis, a.joda()).toString();
  }
}
