package com.google.android.libraries.curvular.v7support.textview;

/** Text that shrinks to fit between two sizes in steps, in the given TypedValue unit. */
public final class AutoSizeUniformConfig {
  public final int minTextSize;
  public final int maxTextSize;
  public final int stepGranularity;
  public final int unit;

  public AutoSizeUniformConfig(int minTextSize, int maxTextSize, int stepGranularity, int unit) {
    this.minTextSize = minTextSize;
    this.maxTextSize = maxTextSize;
    this.stepGranularity = stepGranularity;
    this.unit = unit;
  }
}
