/*
 * Deferred task that switches the fragment to offline routing, on the UI thread and only while
 * resumed, when the route data it captured still matches the current state.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.routing.RouteSource;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Task that switches to offline routes if the route data is unchanged and no route source is set.
 */
final class OfflineRouteRefreshTask implements Runnable {
  private final DirectionsFragment directions;
  private final RouteData routeData;

  OfflineRouteRefreshTask(DirectionsFragment directions, RouteData routeData) {
    this.directions = directions;
    this.routeData = routeData;
  }

  @Override
  public final void run() {
    DirectionsFragment parent = directions;
    RouteData newRouteData = routeData;
    ThreadType.UI_THREAD.checkCurrentThread(true);
    if (parent.resumed) {
      synchronized (parent.directionsState) {
        // Any of these aborts the switch: no captured data, data replaced since, a route source
        // already set, or offline already present.
        if (newRouteData == null || !newRouteData.equals(parent.directionsState.getRouteData())
            || parent.directionsState.getRouteSource() != RouteSource.NONE
            || parent.directionsState.hasRouteSource(RouteSource.OFFLINE)) {
          return;
        }
      }
      // Called after the state's lock has been released.
      parent.setMode(RouteSource.OFFLINE, true);
    }
  }
}
