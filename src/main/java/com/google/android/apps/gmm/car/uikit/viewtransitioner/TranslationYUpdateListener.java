/*
 * Draws the view at the animated top margin without a new layout by setting translationY to that
 * value minus its real top margin; an animated 20 with a margin of 50 gives -30.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class TranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final View view;

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    View view = this.view;
    float translationY = (Integer) animation.getAnimatedValue() - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
    view.setTranslationY(translationY);
  }

  TranslationYUpdateListener(View view) {
    this.view = view;
  }
}
