// Stand-in for the support library's TextDirectionHeuristicCompat (short name): decides the
// direction of a text, through the framework's heuristic.
package android.support.v4.f;

import android.text.TextDirectionHeuristic;

public class d_2 {
  final TextDirectionHeuristic heuristic;

  d_2(TextDirectionHeuristic heuristic) {
    this.heuristic = heuristic;
  }

  /** Whether the text is right-to-left. */
  public boolean a(CharSequence text, int start, int count) {
    return heuristic.isRtl(text, start, count);
  }

  public boolean isRtl(CharSequence text, int start, int count) {
    return a(text, start, count);
  }
}
