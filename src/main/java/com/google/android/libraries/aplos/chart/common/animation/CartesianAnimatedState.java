package com.google.android.libraries.aplos.chart.common.animation;

import com.google.android.libraries.aplos.data.ChartSeries;

/**
 * Provides datastructures that support two dimensional interpolated animation
 */
public class CartesianAnimatedState<T, D> extends AbstractAnimatedSeries<T, D, SeriesSnapshot<T, D>> implements
    AnimatedState<T, D> {

  // Currently interpolated position
  private float currentX;
  private float currentY;

  // Target and starting position of data
  private float targetX;
  private float targetY;
  private float startX;
  private float startY;

  @Override
  public final SeriesSnapshot<T, D> createSnapshot(ChartSeries<T, D> series) {
    // In the worst case every old item exits and every new datum enters. For example, 3 old items
    // and 4 new datums need room for 7 adds.
    int estimatedSize = this.size() + series.data.size();
    return new SeriesSnapshot<T, D>(estimatedSize);
  }

  /**
   * @return x position in pixels
   */
  @Override
  public final float getCurrentX() {
    return currentX;
  }

  /**
   * @return y position in pixels
   */
  @Override
  public final float getCurrentY() {
    return currentY;
  }

  @Override
  public final synchronized void setAnimationFraction(float interpolationRatio) {
    // Call parent context to allow base state to interpolate itself
    super.setAnimationFraction(interpolationRatio);

    // Interpolate our values
    currentX = startX + (targetX - startX) * interpolationRatio;
    currentY = startY + (targetY - startY) * interpolationRatio;
  }

  @Override
  public final synchronized void applyState(DatumState<T, D> state) {
    if (state != null) {
      restore(state.cartesianStates);

      // Drop in position and color attribute
      setDimension(state.colorDimension);

      // Start, target and current are made equal, so nothing moves until setTargets gives a new
      // target.
      targetX = state.pointX;
      startX = targetX;
      currentX = startX;

      targetY = state.pointY;
      startY = targetY;
      currentY = startY;
    }
  }

  @Override
  public final DatumState<T, D> toState() {
    // Null until the first populate has set domainScale.
    return (domainScale != null) ? new DatumState<T, D>(snapshotSeries(), getDimension(), currentX, currentY) : null;
  }

  /**
   * Animation path is updated to current (possibly interpolated) position, and destination is reset to new location.
   */
  @Override
  public final void setTargets(float newX, float newY) {
    // Update data start position to latest rendered, and new target
    startX = currentX;
    // Retargeting mid-animation continues from the drawn position instead of jumping back to the
    // old start.
    startY = currentY;
    targetX = newX;
    targetY = newY;
  }
}
