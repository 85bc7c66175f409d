/*
 * Picks the separator node placed between two adjacent layout nodes.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;

final class SeparatorJoiner implements SeparatorCombiner {
  @Override
  public final h_2 combine(h_2 left, h_2 right) {
    // The spaced separator is used only when both neighbours pass isTextView; otherwise a
    // one-character separator is used.
    return StationLayouts2.isTextView(left) && StationLayouts2.isTextView(right)
        ? StationLayouts2.bodyStyle(v.d(" " + '\u00B7' + " "))
        : StationLayouts2.bodyStyle(v.d("" + '\u00A0'));
  }
}
