/*
 * Integer states for LabelRotation.state: reset after a clear, set by bounds, rotated by zoom.
 */
package com.google.android.apps.gmm.map.label;

final class LabelStates {
  public static final int STATE_RESET = 1;
  public static final int STATE_SET = 2;
  public static final int STATE_ROTATED = 3;

  static {
    int[] values = {1, 2, 3};
  }
}
