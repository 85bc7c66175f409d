/*
 * Integer codes for five scroll stages, numbered 1 through 5 from hidden up to full.
 */
package com.google.android.apps.gmm.base.views.expandingscrollview;

final class ScrollStates {
  public static final int STATE_HIDDEN = 1;
  public static final int STATE_PEEK = 2;
  public static final int STATE_HALF = 3;
  public static final int STATE_EXPANDED = 4;
  public static final int STATE_FULL = 5;

  static {
    int[] values = {
        STATE_HIDDEN,
        STATE_PEEK,
        STATE_HALF,
        STATE_EXPANDED,
        STATE_FULL
    };
  }
}
