/*
 * Animates the view's horizontal translation over 500 ms on a decelerating curve, from wherever it
 * sits to the offset RiddlerLayoutUtil gives for index 0.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.apps.gmm.base.style.Interpolators;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/** Slides a view to its resting card offset. */
final class SlideInAnimator implements ViewVisibilityListener {
  /**
   * Supplies the activity used to compute the target offset.
   */
  private final RiddlerOptionsPresenter owner;

  SlideInAnimator(RiddlerOptionsPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onViewChanged(View sender, boolean dataSetOrVisibilityChanged) {
    sender
        .animate()
        .setDuration(500)
        .setInterpolator(Interpolators.DECELERATE_INTERPOLATOR)
        .translationX(RiddlerLayoutUtil.getCardOffset(owner.activity, 0))
        .start();
  }
}
