// Part of the date library stand-in: one field of a chronology (year, month, hour ...), handing on to joda-time's.
package org.b.a;

public final class DateTimeField {
  private final org.joda.time.DateTimeField joda;

  DateTimeField(org.joda.time.DateTimeField joda) {
    this.joda = joda;
  }

  /** The field's value at instant. */
  public int a(long instant) {
    return joda.get(instant);
  }

  /** instant with the field set to value. */
  public long b(long instant, int value) {
    return joda.set(instant, value);
  }

  /** instant with value added to the field. */
  public long a(long instant, int value) {
    return joda.add(instant, value);
  }
}
