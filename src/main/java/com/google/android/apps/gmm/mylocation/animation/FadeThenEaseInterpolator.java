/*
 * Falls linearly from 1 to 0 over the first quarter, then eases back up to 1.
 */
package com.google.android.apps.gmm.mylocation.animation;

import android.animation.TimeInterpolator;

final class FadeThenEaseInterpolator implements TimeInterpolator {
  @Override
  public float getInterpolation(float input) {
    // For example, input 0.125 gives 0.5. On a 0.5 to 1 scale the icon shrinks to half, then grows
    // back.
    return (input < 0.25f) ? 1.0f - input / 0.25f : LocationAnimator.ACCELERATE_DECELERATE_INTERPOLATOR
        .getInterpolation((input - 0.25f) / 0.75f);
  }
}
