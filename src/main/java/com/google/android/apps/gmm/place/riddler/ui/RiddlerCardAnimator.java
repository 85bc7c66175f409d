/*
 * Slides a card in from the side: the view is placed one screen width away on the X axis, its
 * rotation is cleared, and it is made visible. It then animates back to translation 0, after which
 * CardAnimatorEndAction clears the presenter's animator.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.ScreenWidthDimension;

final class RiddlerCardAnimator implements ViewVisibilityListener {
  public final RiddlerFullScreenPresenter presenter;

  RiddlerCardAnimator(RiddlerFullScreenPresenter viewModel) {
    this.presenter = viewModel;
  }

  @Override
  public final void onViewChanged(View view, boolean visibility) {
    view.setTranslationX(new ScreenWidthDimension().getPixelSize(this.presenter.activity));
    view.setRotation(0.0F);
    view.setVisibility(0);
    // The slide takes 750 ms after a 65 ms delay; the end action runs only if the animation
    // finishes rather than being cancelled.
    view.animate().setDuration(750L).setStartDelay(65L)
      .setInterpolator(MotionInterpolators.DECELERATE)
      .translationX(0.0F)
      .withEndAction(new CardAnimatorEndAction(this))
      .start();
    // Drag offsets are zeroed as soon as the slide starts, not when it ends, so getScaleX and
    // getScaleY read 0 during the animation.
    this.presenter.dragX = 0.0F;
    this.presenter.dragY = 0.0F;
  }
}
