/*
 * Calls refresh() on the card's timeline listener; PostResumeCallback runs it on the UI thread.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class RefreshCardRunnable implements Runnable {
  private final PostResumeCallback callback;

  RefreshCardRunnable(PostResumeCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.card.timelineManager.refresh();
  }
}
