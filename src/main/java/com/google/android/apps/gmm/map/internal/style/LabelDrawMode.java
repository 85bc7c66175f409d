package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.bv;
import com.google.ag.bw;

/**
 * The draw mode for map labels.
 */
public enum LabelDrawMode implements bv {
  DEFAULT(0),

  DRAW_OVER_LABELS(1),

  DRAW_OVER_LABELS_AND_CALLOUTS(2);

  private final int value;

  /**
   * Returns the numeric value represented by this enum constant.
   */
  @Override
  public final int a() {
    return value;
  }

  /**
   * Returns the enum constant corresponding to the given numeric value, or null for an unknown
   * value.
   */
  public static LabelDrawMode forNumber(int value) {
    switch (value) {
      case 0:
        return DEFAULT;
      case 1:
        return DRAW_OVER_LABELS;
      case 2:
        return DRAW_OVER_LABELS_AND_CALLOUTS;
      default:
        return null;
    }
  }

  /**
   * Maps numeric values to constants of this enum.
   */
  public static final bw<LabelDrawMode> CONVERTER = new LabelDrawModeConverter();
  LabelDrawMode(int value) {
    this.value = value;
  }
}
