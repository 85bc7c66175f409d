/*
 * Fades a view in at most once per pending-update cycle of a place card. The first visibility
 * change seen while the card is visible and has no pending update starts the animation and sets
 * pendingUpdate.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/**
 * Animates view visibility changes.
 */
final class FadeInListener implements ViewVisibilityListener {

  /** The card to bind. */
  private final PlaceCardPresenter card;

  FadeInListener(PlaceCardPresenter card) {
    this.card = card;
  }

  @Override
  public void onViewChanged(View view, boolean visible) {
    // The visible argument is not consulted; only the card's state decides whether to fade.
    if (!card.pendingUpdate && card.isVisible()) {
      view.setAlpha(0);
      // From the call to full opacity takes 250 ms: a 75 ms delay plus a 175 ms fade.
      view.animate()
          .alpha(1)
          .setStartDelay(75)
          .setDuration(175)
          .setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR);
      // Once set, further visibility changes do nothing until other code clears pendingUpdate.
      card.pendingUpdate = true;
    }
  }
}
