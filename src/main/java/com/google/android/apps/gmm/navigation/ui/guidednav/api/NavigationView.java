package com.google.android.apps.gmm.navigation.ui.guidednav.api;

import com.google.android.apps.gmm.map.geometry.RoutePoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;

/**
 * The view controlled during guided navigation.
 */
public interface NavigationView extends NavigationViewController {

  /**
   * Shows the given route.
   */
  void showRoute(
      Route route,
      RoutePoint cameraFocusPoint,
      boolean animateToFirstStep,
      boolean followMode,
      boolean forceLandscape);

  /**
   * Sets the zoom level.
   */
  void setZoomLevel(int difference);

  /**
   * Handles the given navigation event.
   */
  void onNavigationEvent(NavigationEvent event);

  /**
   * Shows the given route step.
   */
  void showRouteEntry(RouteStep step);

  /**
   * Called on arrival.
   */
  void onArrive();

  /**
   * Called on reroute.
   */
  void onReroute();
}
