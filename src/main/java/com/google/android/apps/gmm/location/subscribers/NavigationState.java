/*
 * Holds the navigation parameters read once from the server configuration, plus a travel mode and
 * a route that subscribers overwrite.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.maps.routing.guidance.mode.TravelMode;

/**
 * Current route and travel mode. 
 */
public final class NavigationState implements LocationEventMarker {
  public final RequestQueue navParams;
  public TravelMode travelMode;
  public Route route;
  
  public NavigationState(ServerParameters serverConfig) {
    // Starts as WALK with a null route until an event sets them.
    this.travelMode = TravelMode.WALK;
    this.navParams = serverConfig.getNavigationParameters();
  }
  
  
}
