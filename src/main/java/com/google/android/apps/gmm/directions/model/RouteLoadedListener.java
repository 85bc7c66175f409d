/*
 * Single callback that receives an entity key, a world point and lat/lng bounds; DirectionsView
 * inherits it among its listeners.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;

public abstract interface RouteLoadedListener
{
  public abstract void onRouteLoaded(EntityKey paramEntityKey, WorldPoint paramWorldPoint, LatLngBounds2 paramLatLngBounds2);
}
