/*
 * When run, pushes a fresh slide offset to one view. If the behavior has a listener and
 * anchorPositions has an entry for the view, the offset is computed from that entry and given to
 * the listener; otherwise nothing happens. It neither reads nor updates lastSlideOffsets, so the
 * listener is called even when the offset is unchanged.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.view.View;

// Re-applies the slide offset to a single view.
final class SlideInUpdateRunnable implements Runnable {
  private final CommuteGmmRecyclerViewSlideInBehavior behavior;
  private final View view;

  SlideInUpdateRunnable(CommuteGmmRecyclerViewSlideInBehavior behavior, View v) {
    this.behavior = behavior;
    this.view = v;
  }

  @Override
  public void run() {
    CommuteGmmRecyclerViewSlideInBehavior behavior = this.behavior;
    View view = this.view;
    if (behavior.listener != null && behavior.anchorPositions.containsKey(view)) {
      behavior.listener.onSlide(
          view, behavior.computeSlideOffset(behavior.anchorPositions.get(view)));
    }
  }
}
