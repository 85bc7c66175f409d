package com.google.android.apps.gmm.car.mapinteraction.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.List;

/**
 * Animation listener that shows the given views (by setting their visibility to visible) when the
 * associated animation starts.
 */
public final class ShowViewsListener extends AnimatorListenerAdapter {
  /**
   * The list is kept by reference and read only when the animation starts.
   */
  private final List<View> views;

  public ShowViewsListener(List<View> views) {
    this.views = views;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    for (View view : views) {
      // Views become visible at start, so a fade-in is seen from its first frame.
      view.setVisibility(View.VISIBLE);
    }
  }
}
