package com.google.android.libraries.aplos.chart.common;

/**
 * A static {@link Margin}.  This is a statically defined size.
 */
public final class PixelMargin implements Margin {
  private final int pixels;

  public PixelMargin(int pixels) {
    if (pixels < 0) {
      throw new IllegalArgumentException("Margins can not be negative");
    }
    this.pixels = pixels;
  }

  @Override
  public int apply(int value) {
    // Never more than the available space; 40 px in 30 px of space gives 30.
    return Math.min(pixels, value);
  }
}
