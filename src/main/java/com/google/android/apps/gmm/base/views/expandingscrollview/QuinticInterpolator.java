/*
 * Ease-out curve f(t) = (t-1)^5 + 1. It gives f(0)=0, f(1)=1 and f(0.5)=0.96875, so motion slows
 * sharply near the end.
 */
package com.google.android.apps.gmm.base.views.expandingscrollview;

import android.view.animation.Interpolator;

final class QuinticInterpolator implements Interpolator {
  @Override
  public final float getInterpolation(float input) {
    input -= 1.0f;
    return input * (input * input * input * input) + 1.0f;
  }
}
