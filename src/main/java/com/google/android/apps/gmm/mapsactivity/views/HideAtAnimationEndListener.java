package com.google.android.apps.gmm.mapsactivity.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * A listener that sets a view's visibility to {@link View#INVISIBLE} at the end of an animation.
 */
final class HideAtAnimationEndListener extends AnimatorListenerAdapter {

  private final View view;

  HideAtAnimationEndListener(View view) {
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // INVISIBLE keeps the view's layout space, unlike GONE.
    view.setVisibility(View.INVISIBLE);
  }
}
