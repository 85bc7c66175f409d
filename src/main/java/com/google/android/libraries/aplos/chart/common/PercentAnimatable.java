package com.google.android.libraries.aplos.chart.common;

/**
 * PercentAnimator drives this through the "animationPercent" property, which resolves to
 * setAnimationPercent.
 */
public interface PercentAnimatable {
  /**
   * Sets the animation progress, from 0 (start) to 1 (end).
   */
  void setAnimationPercent(float startToEndFraction);
}
