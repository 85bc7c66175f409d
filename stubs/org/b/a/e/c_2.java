// Stand-in for the date library's DateTimeFormatter under its short name: g prints, e parses, c is the locale,
// d whether a parsed offset is kept, a the chronology, h the zone, f the pivot year and b the default year.
package org.b.a.e;

import java.util.Locale;
import org.b.a.a_2;
import org.b.a.j_2;

public final class c_2 {
  public final w g;
  public final s e;
  public final Locale c;
  public final boolean d;
  public final a_2 a;
  public final j_2 h;
  public final Integer f;
  public final int b;

  public c_2(w printer, s parser, Locale locale, boolean offsetParsed, a_2 chronology, j_2 zone, Integer pivotYear,
      int defaultYear) {
    this.g = printer;
    this.e = parser;
    this.c = locale;
    this.d = offsetParsed;
    this.a = chronology;
    this.h = zone;
    this.f = pivotYear;
    this.b = defaultYear;
  }

  static c_2 of(org.joda.time.format.DateTimeFormatter joda) {
    return new c_2(joda.isPrinter() ? new w(joda) : null, joda.isParser() ? new s(joda) : null, joda.getLocale(),
        false, null, null, null, 2000);
  }

  /** The same formatter in another zone. */
  public c_2 a(j_2 zone) {
    return zone == h ? this : new c_2(g, e, c, false, a, zone, f, b);
  }

  /** The chronology a print or parse uses: this one's if set, in this one's zone if set. */
  public a_2 b(a_2 chronology) {
    a_2 result = org.b.a.g_2.a(chronology);
    if (a != null) {
      result = a;
    }
    if (h != null) {
      result = result.a(h);
    }
    return result;
  }

  /** Prints instant into buffer. */
  public void a(StringBuffer buffer, long instant, a_2 chronology) {
    if (g == null) {
      throw new UnsupportedOperationException("Printing not supported");
    }
    g.joda.withLocale(c).withChronology(b(chronology).joda()).printTo(buffer, instant);
  }
}
