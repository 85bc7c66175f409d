package com.google.android.libraries.aplos.chart.common.animation;

/**
 * Animated state whose position is set directly to its targets without interpolation.
 * 
 */
public final class PointAnimatedState<T, D> extends ArrayDataState<T, D> implements AnimatedState<T, D> {

  // Current position
  private float currentX;
  private float currentY;

  @Override
  public final void setTargets(float newX, float newY) {
    // Not much work to do. We set the current axis values directly since there is no animation of these values
    currentX = newX;
    currentY = newY;
  }

  @Override
  public final float getCurrentX() {
    return currentX;
  }

  @Override
  public final float getCurrentY() {
    return currentY;
  }

  @Override
  public final DatumState<T, D> toState() {
    SeriesSnapshotData<T, D> snapshot = this.snapshot3();
    // Null whenever snapshot3 returns null.
    return (snapshot != null) ? new DatumState<T, D>(snapshot, new PixelBuffer(colors, size), currentX, currentY)
        : null;
  }

  @Override
  public final void applyState(DatumState<T, D> state) {
    if (state != null) {
      restore(state.cartesianStates);
      // colors now refers to the buffer's own pixel array, so writes through either one are seen
      // by both.
      colors = state.colorDimension.pixels;
      currentX = state.pointX;
      currentY = state.pointY;
    }
  }
}
