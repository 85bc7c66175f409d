package com.google.android.apps.gmm.map.label.mode;

/**
 * How labels are drawn: the factor on their text size, the bounds the scaled size is kept in, and
 * whether they are placed tile by tile.
 */
public final class LabelMode {
  /** Text at its styled size, placed without tiling. */
  public static final LabelMode DEFAULT = new LabelMode(1.0f, 0.0f, Float.MAX_VALUE, false);

  public final float scale;
  public final float minTextSize;
  public final float maxTextSize;
  public final boolean tiled;

  public LabelMode(float scale, float minTextSize, float maxTextSize, boolean tiled) {
    this.scale = scale;
    this.minTextSize = minTextSize;
    this.maxTextSize = maxTextSize;
    this.tiled = tiled;
  }
}
