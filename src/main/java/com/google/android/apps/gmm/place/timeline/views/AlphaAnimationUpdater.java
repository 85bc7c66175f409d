/*
 * Animator listener that sets the path view's shift and alpha from the animated Float fraction and
 * then requests a redraw.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.animation.ValueAnimator;

public final class AlphaAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
   private final RectilinearPathView view;

   public AlphaAnimationUpdater(RectilinearPathView view) {
      this.view = view;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      RectilinearPathView view = this.view;
      float fraction = ((Float)animator.getAnimatedValue()).floatValue();
      // The casts truncate, so a fraction of 0.5 gives a shift of 25 and an alpha of 127; the
      // animator must produce Floats or the cast throws.
      view.shift = (int)(50.0F * fraction);
      view.alpha = (int)(fraction * 255.0F);
      view.invalidate();
   }
}
