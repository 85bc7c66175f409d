/*
 * Runnable queued by ArrivalActions.showWalkRoute. On the UI thread it calls b(null, 1) on the
 * activity's fragment-stack manager, then starts directions with the walking options, whose only
 * destination is the secondary trip's second waypoint.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsSpec;

/**
 * Start the route to the walking destination on the UI thread.
 */
final class WalkRouteTask implements Runnable {

  private final BaseFragmentActivity fragment;
  private final DirectionsApi router;
  private final DirectionsSpec route;

  WalkRouteTask(
      BaseFragmentActivity fragment,
      DirectionsApi router,
      DirectionsSpec route) {
    this.fragment = fragment;
    this.router = router;
    this.route = route;
  }

  @Override
  public void run() {
    this.fragment.fragmentStack.manager.b(null, 1);
    router.startDirections(route);
  }
}
