// Stand-in for the date library's DurationFieldType under its short name: h is months.
package org.b.a;

public final class p {
  public static final p h = new p(org.joda.time.DurationFieldType.months());

  final org.joda.time.DurationFieldType joda;

  private p(org.joda.time.DurationFieldType joda) {
    this.joda = joda;
  }

  @Override
  public String toString() {
    return joda.getName();
  }
}
