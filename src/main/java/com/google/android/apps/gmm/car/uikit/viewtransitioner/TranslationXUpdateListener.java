/*
 * Each frame, treats the animated int as a start margin and shifts the view horizontally with
 * translateByMargin, which accounts for layout direction.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.ValueAnimator;
import android.view.View;

final class TranslationXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final View view;

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    ViewSizeAnimators.translateByMargin(this.view, (Integer) animation.getAnimatedValue());
  }

  TranslationXUpdateListener(View view) {
    this.view = view;
  }
}
