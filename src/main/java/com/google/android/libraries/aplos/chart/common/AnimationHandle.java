package com.google.android.libraries.aplos.chart.common;

/**
 * A handle to an animation to allow for setting animation properties and canceling the animation.
 */
public interface AnimationHandle {
  /** Set the duration of the animation */
  AnimationHandle setDuration(long duration);
  /** Start the animation */
  AnimationHandle start();
  /** Cancel the animation */
  AnimationHandle cancel();
}
