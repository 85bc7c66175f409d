/*
 * Marker extra state describing a route: the route, whether to show the arrival time on it, an
 * arrival-time override in seconds and a config-set flag.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.routing.trip.Route;

public abstract class RouteState
  implements State
{
  public abstract Route getRouteDescription();
  
  public abstract boolean getShowEtaOnRoute();
  
  public abstract long getExpectedArrivalTimeSecOverride();
  
  public abstract boolean getUseRouteOverviewConfigSet();
}
