/*
 * Runnable that reads the tracker's current route state from its state store and publishes it with
 * that state's summary.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.transit.go.trip.RouteState;

/**
 * Publishes the tracker's current route state.
 */
final class StatePublisher implements Runnable {
  private final TransitTracker tracker;

  @Override
  public final void run() {
    RouteState state = tracker.stateStore.routeState.get();
    tracker.publishState(state, state.summary());
  }

  StatePublisher(TransitTracker tracker) {
    this.tracker = tracker;
  }
}
