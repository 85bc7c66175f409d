/*
 * Resets scale and alpha to 1 and makes the view visible, which undoes FadeOutAnimation and
 * HideViewOnEnd. It then slides the view from a screen-width offset back to no translation over
 * 500 ms.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.ScreenWidthDimension;

final class SlideInAnimation implements ViewVisibilityListener {
  private final Context context;

  SlideInAnimation(Context context) {
    this.context = context;
  }

  @Override
  public void onViewChanged(View view, boolean visible) {
    view.setScaleX(1);
    view.setScaleY(1);
    view.setAlpha(1);
    // A positive translationX starts the view to the right of its laid-out position.
    view.setTranslationX(new ScreenWidthDimension().getPixels(context));
    view.setVisibility(View.VISIBLE);
    view
        .animate()
        .setDuration(500)
        .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
        .translationX(0)
        .alpha(1)
        .start();
  }
}
