/*
 * Runs over 500 ms with a decelerating interpolator. Scale, alpha and visibility are left as they
 * are, and the visible argument is ignored.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/**
 * Animates the view back to no horizontal translation and no rotation.
 */
final class SlideOutRotateAnimation implements ViewVisibilityListener {
  @Override
  public void onViewChanged(View view, boolean visible) {
    view
        .animate()
        .setDuration(500)
        .setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR)
        .translationX(0)
        .rotation(0)
        .start();
  }
}
