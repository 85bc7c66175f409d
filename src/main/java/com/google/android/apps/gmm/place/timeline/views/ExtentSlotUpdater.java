/*
 * Animator listener that writes each animated Integer into one fixed slot of the path view's
 * extents array and then redraws the view.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.animation.ValueAnimator;

public final class ExtentSlotUpdater implements ValueAnimator.AnimatorUpdateListener {
   private final int index;
   private final RectilinearPathView view;

   public ExtentSlotUpdater(RectilinearPathView view, int index) {
      this.view = view;
      this.index = index;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      int[] values = this.view.extents;
      int index = this.index;
      // The index must fall inside the extents array and the animator must produce Integers, or
      // every frame throws.
      values[index] = ((Integer)animator.getAnimatedValue()).intValue();
      this.view.invalidate();
   }
}
