/*
 * Copies each animated value into the view's expandProgress and invalidates the view, so the next
 * draw uses it. The animator must produce Float values or the cast fails.
 */
package com.google.android.apps.gmm.directions.views;

import android.animation.ValueAnimator;

final class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private final ExpandableLegSchematicView view;

  ExpandAnimatorListener(ExpandableLegSchematicView view) {
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    this.view.expandProgress = ((Float) animation.getAnimatedValue()).floatValue();
    this.view.invalidate();
  }
}
