package com.google.android.libraries.aplos.chart.common.animation;

/**
 * Abstraction of animation state operations.
 *
 * This class holds the interpolation fraction and the set of data.
 *
 * @param <T> dataset type
 * @param <D> domain type
 */
public interface AnimatableState<T, D> extends DataState<T, D> {

  /**
   * Sets the destination value of the state.
   *
   * The state can then be animated by interpolating with
   * setAnimationFraction().
   */
  void setTarget(float target);

  /**
   * The current animation value, which an implementation may interpolate toward the last
   * setTarget.
   */
  float getAnimationValue();

  /**
   * Captures the current state so that restore can bring it back.
   */
  AnimationSnapshot<T, D> snapshot();

  void restore(AnimationSnapshot<T, D> transitionFrame);

}
