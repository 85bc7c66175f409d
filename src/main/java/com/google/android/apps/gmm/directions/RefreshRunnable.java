/*
 * Refresh task that DirectionsFragment3 hands to its controller factory. When run, it returns at
 * once if the fragment is not added, and otherwise requires the fragment's state to be set.
 */
package com.google.android.apps.gmm.directions;

import static java.util.Objects.requireNonNull;

import com.google.android.apps.gmm.directions.routing.StateChangeListener;

final class RefreshRunnable implements Runnable {
  private final DirectionsFragment3 fragment;

  RefreshRunnable(DirectionsFragment3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (!this.fragment.isAdded()) {
      return;
    }

    requireNonNull(this.fragment.state);
    StateChangeListener listener = this.fragment.stateListener;
  }
}
