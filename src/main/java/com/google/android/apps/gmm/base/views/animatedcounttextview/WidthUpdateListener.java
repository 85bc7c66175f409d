/*
 * Copies each frame of the width animation into textWidth and requests layout, so onMeasure
 * resizes the view as the count changes.
 */
package com.google.android.apps.gmm.base.views.animatedcounttextview;

import android.animation.ValueAnimator;

final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  private final AnimatedCountTextView view;

  WidthUpdateListener(AnimatedCountTextView view) {
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    AnimatedCountTextView view = this.view;
    view.textWidth = (Integer) animation.getAnimatedValue();
    view.requestLayout();
  }
}
