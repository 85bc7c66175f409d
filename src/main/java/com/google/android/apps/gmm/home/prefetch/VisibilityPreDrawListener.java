package com.google.android.apps.gmm.home.prefetch;

import android.view.ViewTreeObserver;

/** Pre-draw listener that schedules the prefetch once a tracked view is visible. */
final class VisibilityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  private final CardVisibilityTracker tracker;

  VisibilityPreDrawListener(CardVisibilityTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public boolean onPreDraw() {
    // Only the first pass that sees a visible view schedules the task; triggered blocks repeats
    // until VisibilityPrefetchTask resets it.
    if (!tracker.triggered && tracker.hasVisibleView()) {
      tracker.scheduler.schedule(new VisibilityPrefetchTask(tracker));
      tracker.triggered = true;
    }
    // Always true, so drawing is never cancelled.
    return true;
  }
}
