// Stand-in for the date library's DateTime under its short name: an instant in a chronology and zone.
package org.b.a;

public final class b_2 extends org.b.a.a.f_2 {
  /** Now, in the default zone. */
  public b_2() {
    this(g_2.a.a(), j_2.b());
  }

  /** The instant, in the default zone. */
  public b_2(long millis) {
    this(millis, j_2.b());
  }

  public b_2(long millis, j_2 zone) {
    super(millis, a_2.iso(zone == null ? j_2.b() : zone));
  }

  public b_2(long millis, a_2 chronology) {
    super(millis, chronology == null ? a_2.iso(j_2.b()) : chronology);
  }

  /** The instant of the date and time in the default zone; throws t for a field out of range. */
  public b_2(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour) {
    this(millisOf(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour), j_2.b());
  }

  private static long millisOf(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour) {
    try {
      return a_2.iso(j_2.b()).joda().getDateTimeMillis(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, 0, 0);
    } catch (org.joda.time.IllegalFieldValueException e) {
      throw new t(e.getMessage());
    }
  }

  /** The same instant in another zone. */
  public b_2 a(j_2 zone) {
    a_2 chronology = a.a(zone);
    return chronology == a ? this : new b_2(b, chronology);
  }
}
