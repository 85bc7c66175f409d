/*
 * Animator listener that writes each animated int into the view's layout height and reapplies the
 * params, so the view is laid out again on every frame; ViewSizeAnimators wires it to its height
 * animator.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final View view;

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    View view = this.view;
    int height = (Integer) animation.getAnimatedValue();
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
        view.getLayoutParams();
    layoutParams.height = height;
    view.setLayoutParams(layoutParams);
  }

  HeightUpdateListener(View view) {
    this.view = view;
  }
}
