// Part of the date library stand-in: the local date and time fields of local milliseconds in a UTC chronology.
package org.b.a;

import org.joda.time.DateTimeFieldType;

final class Local {
  private Local() {}

  static final DateTimeFieldType[] DATE = {
    DateTimeFieldType.year(), DateTimeFieldType.monthOfYear(), DateTimeFieldType.dayOfMonth()};
  static final DateTimeFieldType[] DATE_TIME = {
    DateTimeFieldType.year(), DateTimeFieldType.monthOfYear(), DateTimeFieldType.dayOfMonth(),
    DateTimeFieldType.millisOfDay()};
  static final DateTimeFieldType[] TIME = {
    DateTimeFieldType.hourOfDay(), DateTimeFieldType.minuteOfHour(), DateTimeFieldType.secondOfMinute(),
    DateTimeFieldType.millisOfSecond()};

  /** The local milliseconds of instant in the zone of chronology. */
  static long localMillis(long instant, a_2 chronology) {
    return chronology.joda().getZone().getMillisKeepLocal(org.joda.time.DateTimeZone.UTC, instant);
  }

  /** The instant at the local milliseconds in the zone. */
  static long instant(long localMillis, j_2 zone) {
    org.joda.time.DateTimeZone z = zone == null ? org.joda.time.DateTimeZone.getDefault() : zone.joda;
    return org.joda.time.DateTimeZone.UTC.getMillisKeepLocal(z, localMillis);
  }
}
