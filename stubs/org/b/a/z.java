// Stand-in for the date library's LocalTime under its short name: a time of day without a zone. a is midnight, b
// its chronology (in UTC), b() its milliseconds of the day.
package org.b.a;

import org.joda.time.DateTimeFieldType;

public final class z extends org.b.a.a.e_2 {
  public static final z a = new z(0, 0, 0);

  public final a_2 b;
  private final long localMillis;

  /** The time of day of instant in the default zone. */
  public z(long instant) {
    this(instant, a_2.iso(j_2.b()));
  }

  /** The time of day of instant in the chronology's zone. */
  public z(long instant, a_2 chronology) {
    this.b = chronology.b();
    this.localMillis = this.b.joda().millisOfDay().get(Local.localMillis(instant, chronology));
  }

  public z(int hourOfDay, int minuteOfHour) {
    this(hourOfDay, minuteOfHour, 0);
  }

  public z(int hourOfDay, int minuteOfHour, int secondOfMinute) {
    this.b = a_2.iso(j_2.a);
    this.localMillis = b.joda().getDateTimeMillis(1970, 1, 1, hourOfDay, minuteOfHour, secondOfMinute, 0);
  }

  /** The milliseconds of the day. */
  public long b() {
    return localMillis;
  }

  @Override
  public int size() {
    return 4;
  }

  @Override
  public DateTimeFieldType fieldType(int i) {
    return Local.TIME[i];
  }

  @Override
  public int value(int i) {
    return fieldType(i).getField(b.joda()).get(localMillis);
  }

  @Override
  public a_2 chronology() {
    return b;
  }

  @Override
  public String toString() {
    return new org.joda.time.LocalTime(localMillis, b.joda()).toString();
  }
}
