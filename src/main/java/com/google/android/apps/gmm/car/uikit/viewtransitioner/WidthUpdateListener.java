/*
 * Animator listener that writes each animated int into the view's layout width and reapplies the
 * params, so the view is laid out again on every frame; the params must be MarginLayoutParams.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final View view;

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    View view = this.view;
    int width = (Integer) animation.getAnimatedValue();
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
        view.getLayoutParams();
    layoutParams.width = width;
    view.setLayoutParams(layoutParams);
  }

  WidthUpdateListener(View view) {
    this.view = view;
  }
}
