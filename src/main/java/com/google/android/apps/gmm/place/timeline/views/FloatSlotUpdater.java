/*
 * Animator listener that writes each animated Float into one fixed slot of the path view's floats
 * array and then redraws the view.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.animation.ValueAnimator;

public final class FloatSlotUpdater implements ValueAnimator.AnimatorUpdateListener {
   private final int index;
   private final RectilinearPathView view;

   public FloatSlotUpdater(RectilinearPathView view, int index) {
      this.view = view;
      this.index = index;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      float[] values = this.view.floats;
      int index = this.index;
      // The index must fall inside the floats array and the animator must produce Floats, or every
      // frame throws.
      values[index] = ((Float)animator.getAnimatedValue()).floatValue();
      this.view.invalidate();
   }
}
