/*
 * Scales a view horizontally to targetScale over 750 ms, growing from its leading edge.
 * ScaleStartAction and ScaleEndAction add the parent fade-in, fade-out and collapse that the
 * constructor flags select.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

final class ScaleInListener implements com.google.android.libraries.curvular.c_2 {
  public final boolean collapseOnEnd;
  public final boolean fadeInOnStart;
  public final boolean fadeOutOnEnd;
  public final RiddlerQuestionController state;
  private final float targetScale;

  ScaleInListener(
      RiddlerQuestionController riddlerQuestionController, float scale, boolean fadeIn, boolean fadeOut, boolean collapse) {
    this.state = riddlerQuestionController;
    this.targetScale = scale;
    this.fadeInOnStart = fadeIn;
    this.fadeOutOnEnd = fadeOut;
    this.collapseOnEnd = collapse;
  }

  @Override
  public final void a(View view, boolean scale) {
    // When the flag is true, the view restarts from zero width, so it visibly grows.
    if (scale) {
      view.setScaleX(0f);
    }
    View view2 = view;
    // A non-zero layout direction means RTL, so the pivot sits at the right edge there and at x 0
    // otherwise.
    float f2 = view2.getRootView().getLayoutDirection() != 0 ? (float) view2.getWidth() : 0.0f;
    view2.setPivotX(f2);
    view2.animate()
        .scaleX(targetScale)
        .setDuration(750L)
        .rotation(0.0f)
        .withStartAction(new ScaleStartAction(this, view2))
        .withEndAction(new ScaleEndAction(this, view2))
        .start();
  }
}
