package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

/**
 * Task for running the callback while the fragment is active.
 */
final class DirectionsRunIfVisibleTask implements Runnable {
  private final DirectionsFragment directions;
  private final Runnable action;

  /**
   * @param directions The parent fragment.
   * @param action The callback to run if {@link #directions} is active.
   */
  DirectionsRunIfVisibleTask(DirectionsFragment directions, Runnable action) {
    this.directions = directions;
    this.action = action;
  }

  @Override
  public final void run() {
    BaseFragment parent = directions;
    Runnable wrapped = action;
    // Activity is checked when the task runs, not when it is queued, so an action posted before
    // the fragment went inactive is dropped.
    if (parent.resumed) {
      wrapped.run();
    }
  }
}
