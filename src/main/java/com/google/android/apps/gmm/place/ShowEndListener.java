package com.google.android.apps.gmm.place;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener which redraws the container once the show animation has completed.
 */
final class ShowEndListener extends AnimatorListenerAdapter {
  private final PlaceToolbarHolder owner;

  ShowEndListener(PlaceToolbarHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Redraws once the slide-in has settled at translation 0.
    owner.container.invalidate();
  }
}
