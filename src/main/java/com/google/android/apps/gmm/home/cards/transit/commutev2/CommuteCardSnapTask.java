package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.home.pending.PendingCallbacks;

/**
 * Moves a scheduled snap on to snapping, and runs it now or once the home screen's pending
 * callbacks run.
 */
final class CommuteCardSnapTask implements Runnable {

  private final CommuteCardSnapper snapper;
  private final RecyclerView view;

  @Override
  public final void run() {
    CommuteCardSnapper snapper = this.snapper;
    RecyclerView view = this.view;
    // Ignores the task unless a snap is scheduled, so an extra post does nothing.
    if (snapper.state == SnapState.STATE_SCHEDULED) {
      snapper.state = SnapState.STATE_SNAPPING;
      PendingCallbacks home = snapper.homeListener;
      // If home is not ready, the snap is queued in home.callbacks. maybeSnapCard rechecks state
      // and attachment when it runs.
      if (home.ready) {
        snapper.maybeSnapCard(view);
      } else {
        Runnable snap = () -> snapper.maybeSnapCard(view);
        home.callbacks.add(snap);
      }
    }
  }

  CommuteCardSnapTask(CommuteCardSnapper snapper, RecyclerView view) {
    this.snapper = snapper;
    this.view = view;
  }
}
