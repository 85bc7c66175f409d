package com.google.android.libraries.aplos.chart.common.animation;

/**
 * Describes an individual datum state. This encapsulates the per item stats (like position and color values).
 */
public final class DatumState<T, D> {
  public final SeriesSnapshotData<T, D> cartesianStates;
  public final PixelBuffer colorDimension;
  public final float pointX; // x position of the datum
  public final float pointY; // y position of the datum

  DatumState(SeriesSnapshotData<T, D> cartesianDimensionStates, PixelBuffer colorDimension, float pointX, float pointY) {
    // Both the snapshot and the color buffer are required. A null fails here with its parameter
    // name.
    if (cartesianDimensionStates == null) {
      throw new NullPointerException("cartesianDimensionStates");
    }
    if (colorDimension == null) {
      throw new NullPointerException("colorDimension");
    }
    this.cartesianStates = cartesianDimensionStates;
    this.colorDimension = colorDimension;
    this.pointX = pointX;
    this.pointY = pointY;
  }
}
