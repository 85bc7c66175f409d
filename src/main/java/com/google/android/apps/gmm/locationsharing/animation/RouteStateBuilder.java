/*
 * Abstract fluent builder for RouteState that sets the route, a default arrival time and the
 * overview config-set flag before build.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.routing.trip.Route;

public abstract class RouteStateBuilder
{
  public abstract RouteStateBuilder withRouteDescription(Route paramRoute);
  
  public abstract RouteStateBuilder withDefaultArrivalTime();
  
  public abstract RouteStateBuilder withUseRouteOverviewConfigSet();
  
  public abstract RouteState build();
}
