/*
 * When the outgoing view's fade-out ends, empties the card's ViewOverlay, where
 * ViewOverlayController's crossfade put that view; the memoized supplier returns the same card
 * each time.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class OverlayClearListener extends AnimatorListenerAdapter {
  private final ViewOverlayController owner;

  OverlayClearListener(ViewOverlayController owner) {
    super();
    this.owner = owner;
  }

	@Override
    public void onAnimationEnd(Animator animation) {
      // Drop the faded-out view from the card's overlay.
	  owner.layoutSupplier.get().getOverlay().clear();
    }
}
