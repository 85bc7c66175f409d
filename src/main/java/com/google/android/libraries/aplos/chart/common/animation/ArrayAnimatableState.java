/*
 * Animatable state built on ArrayDataState whose animation value jumps straight to the target with
 * no interpolation. snapshot and restore carry that value together with the array data and colors.
 */
package com.google.android.libraries.aplos.chart.common.animation;

/**
 * Data state whose animation value is set directly, without interpolation.
 */
public final class ArrayAnimatableState<T, D>
    extends ArrayDataState<T, D>
    implements AnimatableState<T, D> {

  private float animationValue;

  @Override
  public final void setTarget(float target) {
    animationValue = target;
  }

  @Override
  public final float getAnimationValue() {
    return animationValue;
  }

  @Override
  public final AnimationSnapshot<T, D> snapshot() {
    // A null result means populate has not run yet, so there is no state to capture.
    if (snapshot3() == null) {
      // Nothing has been populated yet.
      return null;
    }
    return new AnimationSnapshot<T, D>(snapshot3(), new PixelBuffer(colors, size), animationValue);
  }

  @Override
  public final void restore(AnimationSnapshot<T, D> transitionFrame) {
    if (transitionFrame == null) {
      return;
    }
    animationValue = transitionFrame.animationValue;
    restore(transitionFrame.cartesianStates);
    // Colors are taken over by reference, and size comes from the cartesian state restored on the
    // line above.
    colors = transitionFrame.colorDimension.pixels;
  }
}
