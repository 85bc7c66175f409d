package com.google.android.apps.gmm.directions.commute.immersive.route;

import com.google.android.apps.gmm.map.routing.trip.Trip;

/** Callback to be notified of result-states. */
public interface RouteStateListener {
  /** Invoked with the current state of the updater. */
  void onRouteStateChanged(int state, @f.a.a_2 Trip route, @f.a.a_2 Long routeTime, boolean updatePending);
}
