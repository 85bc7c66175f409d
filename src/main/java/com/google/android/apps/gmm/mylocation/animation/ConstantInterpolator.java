/*
 * Ignores progress and always returns 1, so an animator stays at its end value.
 */
package com.google.android.apps.gmm.mylocation.animation;

import android.animation.TimeInterpolator;

final class ConstantInterpolator implements TimeInterpolator {
  @Override
  public float getInterpolation(float input) {
    return 1.0f;
  }
}
