/*
 * Holds one moment of an animatable series as final fields: the cartesian state, the color values
 * and the animation value. ArrayAnimatableState and InterpolatingDataState build these in
 * snapshot() and read them back in restore().
 */
package com.google.android.libraries.aplos.chart.common.animation;

import com.google.android.libraries.aplos.util.EmptyArrays;

/**
 * Copy of the cartesian dimension states, the color dimension and the
 * animation value taken during a draw cycle.
 */
public final class AnimationSnapshot<T, D> {

  public final SeriesSnapshotData<T, D> cartesianStates;

  public final PixelBuffer colorDimension;

  public final float animationValue;

  public AnimationSnapshot(SeriesSnapshotData<T, D> cartesianDimensionStates,
      PixelBuffer colorDimension, float animationValue) {
    // Both references are checked before they are stored, so a snapshot never holds a null
    // cartesian or color state; the float animation value needs no check.
    if (cartesianDimensionStates == null) {
      throw new NullPointerException(String.format(
          String.valueOf("cartesianDimensionStates"), EmptyArrays.EMPTY));
    }
    this.cartesianStates = cartesianDimensionStates;
    if (colorDimension == null) {
      throw new NullPointerException(
          String.format(String.valueOf("colorDimension"), EmptyArrays.EMPTY));
    }
    this.colorDimension = colorDimension;
    this.animationValue = animationValue;
  }
}
