package com.google.android.apps.gmm.place;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listener which makes the container invisible once the hide animation has completed.
 */
final class HideEndListener extends AnimatorListenerAdapter {
  private final PlaceToolbarHolder owner;

  HideEndListener(PlaceToolbarHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // INVISIBLE rather than GONE keeps the container's layout size, which onSlide reads through
    // getHeight().
    owner.container.setVisibility(View.INVISIBLE);
  }
}
