/*
 * Shrinks the view to zero scale and alpha over 500 ms, after which HideViewOnEnd sets it to GONE.
 * The visible argument is ignored, and SlideInAnimation and StaggeredSlideInAnimation restore
 * scale and alpha to 1.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.ViewVisibilityListener;

final class FadeOutAnimation implements ViewVisibilityListener {
  @Override
  public void onViewChanged(View view, boolean visible) {
    view
        .animate()
        .setDuration(500)
        .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
        .scaleX(0)
        .scaleY(0)
        .alpha(0)
        .withEndAction(new HideViewOnEnd(view))
        .start();
  }
}
