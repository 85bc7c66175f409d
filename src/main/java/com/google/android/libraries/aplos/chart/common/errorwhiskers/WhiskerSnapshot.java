package com.google.android.libraries.aplos.chart.common.errorwhiskers;

import com.google.android.libraries.aplos.chart.common.animation.ArrayState;
import com.google.android.libraries.aplos.chart.common.animation.PixelBuffer;
import com.google.android.libraries.aplos.chart.common.animation.SeriesSnapshotData;

/**
 * Snapshot of whisker data used when switching between whisker series.
 *
 * @param <T> data type
 * @param <D> domain type
 */
final class WhiskerSnapshot<T, D> {
  /**
   * Holds everything one whisker series needs to resume where another left off. A null snapshot is
   * ignored on restore.
   */
  public final SeriesSnapshotData<T, D> data;
  public final PixelBuffer style;
  public final ArrayState<Double> lowRange;
  public final ArrayState<Double> highRange;

  public WhiskerSnapshot(
      SeriesSnapshotData<T, D> data,
      PixelBuffer style,
      ArrayState<Double> lowRange,
      ArrayState<Double> highRange) {
    this.data = data;
    this.style = style;
    this.lowRange = lowRange;
    this.highRange = highRange;
  }
}
