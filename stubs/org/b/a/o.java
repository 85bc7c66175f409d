// Stand-in for the date library's DurationField under its short name: a unit of a chronology (days, weeks, minutes ...), handing on to joda-time's.
package org.b.a;

public final class o {
  private final org.joda.time.DurationField joda;

  o(org.joda.time.DurationField joda) {
    this.joda = joda;
  }

  /** instant with value units added. */
  public long a(long instant, int value) {
    return joda.add(instant, value);
  }

  /** instant with value units added. */
  public long a(long instant, long value) {
    return joda.add(instant, value);
  }
}
