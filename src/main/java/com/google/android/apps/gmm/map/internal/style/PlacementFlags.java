/*
 * Mode constants 1 to 4 with edge tests: the left edge is used by MODE_LEFT and MODE_BOTH, the top
 * edge by MODE_RIGHT and MODE_BOTH.
 */
package com.google.android.apps.gmm.map.internal.style;

public final class PlacementFlags {
  public static final int MODE_CENTER = 1;
  public static final int MODE_LEFT = 2;
  public static final int MODE_RIGHT = 3;
  public static final int MODE_BOTH = 4;

  public static boolean usesLeftEdge(int mode) {
    // Zero throws NullPointerException; other unknown values give false.
    if (mode == 0) throw null;
    return mode == MODE_LEFT || mode == MODE_BOTH;
  }

  public static boolean usesTopEdge(int mode) {
    if (mode == 0) throw null;
    return mode == MODE_RIGHT || mode == MODE_BOTH;
  }
}
