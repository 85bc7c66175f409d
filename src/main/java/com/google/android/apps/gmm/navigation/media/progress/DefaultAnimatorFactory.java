/*
 * Produces an integer ValueAnimator that runs from the given progress up to the fixed end value
 * 5000.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.animation.ValueAnimator;

final class DefaultAnimatorFactory implements AnimatorFactory {
  @Override
  public final ValueAnimator createAnimator(int progress) {
    return ValueAnimator.ofInt(progress, 5000);
  }
}
