package com.google.android.libraries.aplos.chart.common.theme;

import com.google.android.libraries.aplos.chart.bar.BarValueMapper;

/**
 * Maps a value to a third of its magnitude, capped at 5.
 */
final class CappedBarWidthStrategy implements BarValueMapper {
  @Override
  public float map(float value) {
    // The sign is dropped before scaling, so -9 maps to 3, and 30 maps to 10, which is capped to
    // 5.
    return Math.min(5, Math.abs(value) / 3);
  }
}
