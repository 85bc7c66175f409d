// Stand-in for the support library's BidiFormatter (short name): wraps text so it shows in the
// right direction inside text of the other direction, through the framework's BidiFormatter.
package android.support.v4.f;

import android.text.TextDirectionHeuristics;

import java.util.Locale;

public class a_2 {
  /** The heuristic used when none is given. */
  public final d_2 b;
  public final d_2 mDefaultTextDirectionHeuristicCompat;
  final android.text.BidiFormatter formatter;

  protected a_2(android.text.BidiFormatter formatter) {
    this.formatter = formatter;
    this.b = new d_2(TextDirectionHeuristics.FIRSTSTRONG_LTR);
    this.mDefaultTextDirectionHeuristicCompat = b;
  }

  /** The formatter for the default locale. */
  public static a_2 a() {
    return new a_2(android.text.BidiFormatter.getInstance());
  }

  public static a_2 a(Locale locale) {
    return new a_2(android.text.BidiFormatter.getInstance(locale));
  }

  /** Wraps text with the given heuristic; isolate adds marks to keep it apart. */
  public CharSequence a(CharSequence text, d_2 heuristic, boolean isolate) {
    return text == null ? null : formatter.unicodeWrap(text, heuristic.heuristic, isolate);
  }

  public String a(String text, d_2 heuristic, boolean isolate) {
    return text == null ? null : formatter.unicodeWrap(text, heuristic.heuristic, isolate);
  }

  public String unicodeWrap(String text) {
    return a(text, b, true);
  }

  public CharSequence unicodeWrap(CharSequence text) {
    return a(text, b, true);
  }

  public boolean isRtlContext() {
    return formatter.isRtlContext();
  }

  public boolean isRtl(String text) {
    return formatter.isRtl(text);
  }
}
