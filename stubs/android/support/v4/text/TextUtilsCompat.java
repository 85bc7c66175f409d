// Stand-in for the support library's TextUtilsCompat.
package android.support.v4.text;

import android.text.TextUtils;

import java.util.Locale;

public final class TextUtilsCompat {
  private TextUtilsCompat() {}

  public static int getLayoutDirectionFromLocale(Locale locale) {
    return TextUtils.getLayoutDirectionFromLocale(locale);
  }
}
