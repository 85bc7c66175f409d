/*
 * Holds the snap state shared with CommuteCardVisibilityListener and CommuteCardSnapTask, and
 * performs the snap. The listener moves state from STATE_IDLE to STATE_SCHEDULED and posts the
 * task on handler. The task moves it to STATE_SNAPPING, and maybeSnapCard moves it to
 * STATE_SNAPPED. Nothing here sets it back to STATE_IDLE.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;

import com.google.android.apps.gmm.base.snapshot.ScrollTracker;
import com.google.android.apps.gmm.home.pending.PendingCallbacks;

/** Snaps the card's list by one position, once, after a snap has been scheduled. */
final class CommuteCardSnapper {
  public final PendingCallbacks homeListener;
  private final ScrollTracker cardListener;
  public final Handler handler;
  public int state = SnapState.STATE_IDLE;

  CommuteCardSnapper(
      PendingCallbacks home,
      ScrollTracker scrollTrackerFactory,
      Handler handler) {
    this.homeListener = home;
    this.cardListener = scrollTrackerFactory;
    this.handler = handler;
  }

  final void maybeSnapCard(RecyclerView view) {
    // A detached view leaves state at STATE_SNAPPING, so no later snap happens for this card.
    if (state == SnapState.STATE_SNAPPING && view.isAttachedToWindow()) {
      this.state = SnapState.STATE_SNAPPED;
      cardListener.enabled = false;
      boolean wasEnabled = view.z;
      el layoutManager = view.y;
      if (layoutManager != null) {
        layoutManager.a(view, 1);
      }
    }
  }
}
