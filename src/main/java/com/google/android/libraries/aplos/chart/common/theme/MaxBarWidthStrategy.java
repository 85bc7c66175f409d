package com.google.android.libraries.aplos.chart.common.theme;

import com.google.android.libraries.aplos.chart.bar.BarValueMapper;

/**
 * Maps a value to a third of it, capped at the given maximum.
 */
final class MaxBarWidthStrategy
    implements BarValueMapper {
  private final float maxWidth;

  MaxBarWidthStrategy(float maxWidth) {
    this.maxWidth = maxWidth;
  }

  @Override
  public float map(float value) {
    // The sign is kept: with a cap of 6, 30 maps to 6 and -9 maps to -3, because a negative third
    // is always below the cap.
    return Math.min(maxWidth, value / 3f);
  }
}
