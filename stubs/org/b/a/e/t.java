// Stand-in for the date library's DateTimeParserBucket under its short name: the fields parsed so far; c is the
// parsed offset and i the parsed zone, a(reset, text) the instant they make.
package org.b.a.e;

import java.util.Locale;
import org.b.a.a_2;
import org.b.a.j_2;

public final class t {
  final org.joda.time.format.DateTimeParserBucket joda;
  public Integer c;
  public j_2 i;

  public t(a_2 chronology, Locale locale, Integer pivotYear, int defaultYear) {
    this.joda = new org.joda.time.format.DateTimeParserBucket(0L, chronology.joda(), locale, pivotYear, defaultYear);
  }

  void update() {
    c = joda.getOffsetInteger();
    i = joda.getZone() == null ? null : j_2.a(joda.getZone().getID());
  }

  public long a(boolean resetFields, String text) {
    long millis = joda.computeMillis(resetFields, text);
    update();
    return millis;
  }
}
