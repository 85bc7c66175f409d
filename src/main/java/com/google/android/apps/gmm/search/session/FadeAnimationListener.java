package com.google.android.apps.gmm.search.session;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener that hides or shows the view based on whether the overlay is becoming visible or not.
 */
final class FadeAnimationListener implements Animation.AnimationListener {

  private final boolean visible;
  private final View targetView;

  /**
   * Constructor.
   *
   * @param visible if true, the view is being faded in.
   * @param targetView view to operate on.
   */
  FadeAnimationListener(boolean visible, View targetView) {
    this.visible = visible;
    this.targetView = targetView;
  }

  @Override
  public final void onAnimationStart(Animation animation) {
    // Made visible when the fade-in starts; otherwise the animation would not be drawn.
    if (visible) {
      targetView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // Stays visible until the fade-out ends, so the animation can be seen before the view
    // disappears.
    if (!visible) {
      targetView.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}
}
