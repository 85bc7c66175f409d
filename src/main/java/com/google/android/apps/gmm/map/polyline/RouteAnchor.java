/*
 * Holds one route in a public final field that only the constructor sets.
 */
package com.google.android.apps.gmm.map.polyline;

public class RouteAnchor {
  public final com.google.android.apps.gmm.map.routing.trip.Route dexAnchor;

  public RouteAnchor(com.google.android.apps.gmm.map.routing.trip.Route route) {
    dexAnchor = route;
  }
}
