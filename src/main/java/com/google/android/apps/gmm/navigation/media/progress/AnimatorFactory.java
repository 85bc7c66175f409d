/*
 * Lets AnimatedProgressModel be built with any source of animators.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.animation.ValueAnimator;

interface AnimatorFactory {
  ValueAnimator createAnimator(int progress);
}
