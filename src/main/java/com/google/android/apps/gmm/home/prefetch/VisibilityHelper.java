package com.google.android.apps.gmm.home.prefetch;

/** Helper used when checking the visibility of the tracked views. */
final class VisibilityHelper {

  /**
   * hasVisibleView reads location and screenSize through this tracker.
   */
  public final CardVisibilityTracker tracker;

  VisibilityHelper(CardVisibilityTracker tracker) {
    this.tracker = tracker;
  }
}
