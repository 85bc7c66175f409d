// Stand-in for the date library's printer under its short name: a() guesses the printed length, a(buffer,
// partial, locale) prints the partial.
package org.b.a.e;

import java.util.Locale;
import org.b.a.aj;

public final class w {
  final org.joda.time.format.DateTimeFormatter joda;

  w(org.joda.time.format.DateTimeFormatter joda) {
    this.joda = joda;
  }

  public int a() {
    return joda.getPrinter().estimatePrintedLength();
  }

  public void a(StringBuffer buffer, aj partial, Locale locale) {
    joda.withLocale(locale).printTo(buffer, org.b.a.a.e_2.asJoda(partial));
  }
}
