package com.google.android.apps.gmm.transit.go.guidance;

/**
 * Notifies the tracker's notifier about an update of the tracker.
 */
final class TripUpdateNotifier implements Runnable {
  private final TransitTracker tracker;

  @Override
  public final void run() {
    // Hands the whole tracker to its own notifier on every run.
    tracker.notifier.notifyUpdate(tracker);
  }

  TripUpdateNotifier(TransitTracker tracker) {
    this.tracker = tracker;
  }
}
