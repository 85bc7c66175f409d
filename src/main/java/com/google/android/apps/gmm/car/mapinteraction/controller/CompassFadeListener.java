/*
 * Copies the compass button's alpha onto another view on every animation frame, so the view fades
 * in step with the compass; the animator's own value is not read.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.animation.ValueAnimator;
import android.view.View;
import com.google.android.apps.gmm.map.ui.CompassButtonView;

final class CompassFadeListener implements ValueAnimator.AnimatorUpdateListener {

  private final View view;
  private final CompassButtonView compassView;

  CompassFadeListener(View view, CompassButtonView compassView) {
    this.view = view;
    this.compassView = compassView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    view.setAlpha(compassView.getAlpha());
  }
}
