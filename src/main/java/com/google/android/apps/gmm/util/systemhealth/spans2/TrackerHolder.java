package com.google.android.apps.gmm.util.systemhealth.spans2;

/** Gives event handlers access to the {@link SystemHealthTracker}. */
public final class TrackerHolder {

  public final SystemHealthTracker tracker;

  /**
   * Created by SystemHealthTracker's constructor, with that tracker passed in.
   */
  TrackerHolder(SystemHealthTracker tracker) {
    this.tracker = tracker;
  }
}
