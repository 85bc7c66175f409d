package com.google.android.libraries.curvular.v7support.textview;

/** Text that shrinks to fit, choosing among the given sizes in the given TypedValue unit. */
public final class AutoSizePresets {
  public final int[] presetSizes;
  public final int unit;

  public AutoSizePresets(int[] presetSizes, int unit) {
    this.presetSizes = presetSizes;
    this.unit = unit;
  }
}
