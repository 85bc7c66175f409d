/*
 * Wraps a call to applyPageLayout as a Runnable. The state and animation flag are fixed when the
 * object is built and passed unchanged to the controller each time run is invoked.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.base.animation.BottomSheetState;

/**
 * Calls {@link PageTransitionController#applyPageLayout} with a saved state and animation flag.
 */
final class ApplyPageLayoutRunnable implements Runnable {

  private final PageTransitionController owner;
  private final BottomSheetState state;
  private final boolean animated;

  ApplyPageLayoutRunnable(
      PageTransitionController owner, BottomSheetState state, boolean animated) {
    this.owner = owner;
    this.state = state;
    this.animated = animated;
  }

  @Override
  public void run() {
    owner.applyPageLayout(state, animated);
  }
}
