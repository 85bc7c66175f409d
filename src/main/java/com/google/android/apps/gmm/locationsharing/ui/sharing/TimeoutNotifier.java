/*
 * Runnable that beginLoading schedules; when it runs, it calls the tracker's current
 * LoadingListener, read at run time, if one is set.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

final class TimeoutNotifier implements Runnable {

  private final PersonLoadingTracker owner;

  @Override
  public final void run() {
    LoadingListener loadingListener = this.owner.listener;
    if (loadingListener != null) {
      loadingListener.onLoadingChanged();
    }
  }

  TimeoutNotifier(PersonLoadingTracker personLoadingTracker) {
    this.owner = personLoadingTracker;
  }
}
