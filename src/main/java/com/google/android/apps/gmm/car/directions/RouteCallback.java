package com.google.android.apps.gmm.car.directions;

import com.google.android.apps.gmm.car.entity.PlaceListItem;

/**
 * Callback for when we have a route.
 */
public interface RouteCallback {
  /**
   * Called on the UI thread after the place's routeFetcher and directionsFetcher are set.
   */
  void onRouteReady(PlaceListItem item);
}
