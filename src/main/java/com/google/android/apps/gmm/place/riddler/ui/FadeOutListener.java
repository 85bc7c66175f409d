/*
 * Fades a view to transparent over 200 ms with an accelerating curve, then FadeOutEndAction
 * notifies the held RiddlerListener2.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;

final class FadeOutListener implements com.google.android.libraries.curvular.c_2 {
  public final RiddlerListener2 listener;

  FadeOutListener(RiddlerListener2 riddlerQuestionController) {
    this.listener = riddlerQuestionController;
  }

  @Override
  public final void a(View view, boolean inView) {
    float f;
    // Alpha is forced to 1 first, so the fade always starts fully opaque even if the view was
    // already partly faded.
    view.setAlpha(1.0f);
    f = 0.0f;

    view.animate()
        .setDuration(200)
        .setInterpolator(MotionInterpolators.ACCELERATE_INTERPOLATOR)
        .alpha(f)
        .withEndAction(new FadeOutEndAction(this))
        .start();
  }
}
