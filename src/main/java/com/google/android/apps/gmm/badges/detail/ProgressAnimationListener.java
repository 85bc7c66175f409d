/*
 * Turns animated progress values into the arc drawn by a progress circle view.
 */
package com.google.android.apps.gmm.badges.detail;

import android.animation.ValueAnimator;
import android.graphics.drawable.shapes.ArcShape;

import com.google.android.apps.gmm.badges.view.ProgressCircleView;

final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  private final ProgressCircleView view;

  ProgressAnimationListener(ProgressCircleView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The value is clamped to 0..1 and scaled to degrees, so 0.25 draws a 90° arc. The arc starts
    // at 270°, which on Android's clockwise angles is the top.
    float arcAngle =
        Math.max(0.f, Math.min((Float) animation.getAnimatedValue(), 1.f)) * 360.f;
    view.progressArc.setShape(new ArcShape(270.f, arcAngle));
    view.invalidate();
  }
}
