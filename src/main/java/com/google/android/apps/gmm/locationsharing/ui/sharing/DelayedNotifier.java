/*
 * Runnable that startPersonLoad schedules after the loading timeout; when it runs, it tells the
 * owning tracker's listener that loading may have changed.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

final class DelayedNotifier implements Runnable {

  private final PersonLoadingTracker owner;

  @Override
  public final void run() {
    // The listener is read when the task runs, not when it is built, so a listener set or cleared
    // in the meantime is honored; if it is null, nobody is notified.
    LoadingListener loadingListener = this.owner.listener;
    if (loadingListener != null) {
      loadingListener.onLoadingChanged();
    }
  }

  DelayedNotifier(PersonLoadingTracker personLoadingTracker) {
    this.owner = personLoadingTracker;
  }
}
