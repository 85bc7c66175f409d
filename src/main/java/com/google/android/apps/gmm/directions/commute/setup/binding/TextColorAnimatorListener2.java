/*
 * Applies each animated value of a ValueAnimator as the text color of one TextView. The animator
 * must produce Integer values, or the cast throws ClassCastException.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.animation.ValueAnimator;
import android.widget.TextView;

final class TextColorAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
   private final TextView textView;

   public TextColorAnimatorListener2(TextView textView) {
      this.textView = textView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      this.textView.setTextColor(((Integer)animator.getAnimatedValue()).intValue());
   }
}
