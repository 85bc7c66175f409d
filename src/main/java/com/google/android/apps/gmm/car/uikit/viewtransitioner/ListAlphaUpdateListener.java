/*
 * Gives every listed view the same alpha on each frame, taken from a float animator; fadeOutViews
 * uses it, and an int animator here would throw ClassCastException.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.List;

final class ListAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final List views;

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    for (View view : (List<View>) views) {
      view.setAlpha((Float) animation.getAnimatedValue());
    }
  }

  ListAlphaUpdateListener(List views) {
    this.views = views;
  }
}
