/*
 * Holds at 0 for the first quarter, then jumps to 1, so the icon moves in one step.
 */
package com.google.android.apps.gmm.mylocation.animation;

import android.animation.TimeInterpolator;

final class StepInterpolator implements TimeInterpolator {
  @Override
  public float getInterpolation(float input) {
    return (input < 0.25f) ? 0.0f : 1.0f;
  }
}
