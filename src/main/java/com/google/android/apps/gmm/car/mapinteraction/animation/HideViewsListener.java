package com.google.android.apps.gmm.car.mapinteraction.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.List;

/**
 * Animation listener that hides the given views (by setting their visibility to invisible) when the
 * associated animation ends.
 */
public final class HideViewsListener extends AnimatorListenerAdapter {
  /**
   * The list is kept by reference, so views added before the animation ends are hidden too.
   */
  private final List<View> views;

  public HideViewsListener(List<View> views) {
    this.views = views;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    for (View view : views) {
      // Animator also calls onAnimationEnd after a cancel, so cancelled animations hide the views
      // as well.
      view.setVisibility(View.INVISIBLE);
    }
  }
}
