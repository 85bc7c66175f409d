package com.google.android.apps.gmm.directions.overlay;

import com.google.maps.routing2.Coordinates;

/** Listener notified of route selection events */
public interface RouteSelectionListener {
  /**
   * Called when a route is selected.
   */
  void onRouteSelected(Coordinates route);
}
