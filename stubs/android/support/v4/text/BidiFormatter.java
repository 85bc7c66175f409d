// Stand-in for the support library's BidiFormatter under its full name; the same class as f.a_2.
package android.support.v4.text;

import java.util.Locale;

public final class BidiFormatter extends android.support.v4.f.a_2 {
  private BidiFormatter(android.text.BidiFormatter formatter) {
    super(formatter);
  }

  public static BidiFormatter getInstance() {
    return new BidiFormatter(android.text.BidiFormatter.getInstance());
  }

  public static BidiFormatter getInstance(Locale locale) {
    return new BidiFormatter(android.text.BidiFormatter.getInstance(locale));
  }
}
