/*
 * Extends RouteSelection with showing a route's details and navigation steps at an index, and with
 * pushing change notifications to listeners.
 */
package com.google.android.apps.gmm.car.routeselect.api;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;

public interface RouteSelectController extends RouteSelection{
  public void showRoute(RouteDetails details, NavigationStep[] steps, int index);

  public void notifyListeners(boolean directionsFetcherChanged);
}
