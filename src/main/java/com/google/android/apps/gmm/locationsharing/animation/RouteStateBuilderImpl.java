/*
 * Fluent builder that keeps each RouteState property in a nullable wrapper, so build can detect
 * every property that was never set and report them all in one exception.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.routing.trip.Route;

public final class RouteStateBuilderImpl
  extends RouteStateBuilder
{
  private Route routeDescription;
  /**
   * Public and without a setter method, so it has to be assigned directly before build, or build
   * throws.
   */
  public Boolean showEtaOnRoute;
  private Long expectedArrivalTimeSecOverride;
  private Boolean useRouteOverviewConfigSet;
  
  @Override
  public final RouteStateBuilder withRouteDescription(Route paramRoute)
  {
    // Rejects a null route immediately instead of leaving it to build's missing-property check.
    if (paramRoute == null) {
      throw new NullPointerException("Null routeDescription");
    }
    routeDescription = paramRoute;
    return this;
  }
  
  @Override
  public final RouteStateBuilder withDefaultArrivalTime()
  {
    // Sets the override to -1, and this is the only value the builder can give it.
    expectedArrivalTimeSecOverride = Long.valueOf(-1L);
    return this;
  }
  
  @Override
  public final RouteStateBuilder withUseRouteOverviewConfigSet()
  {
    // Only true can be set here. Leaving the flag unset makes build throw rather than fall back to
    // false.
    useRouteOverviewConfigSet = Boolean.valueOf(true);
    return this;
  }
  
  @Override
  public final RouteState build()
  {
    // Adds one leading-space name for each unset property. With only the route set, for example,
    // the message is "Missing required properties: showEtaOnRoute expectedArrivalTimeSecOverride
    // useRouteOverviewConfigSet".
    String str2 = "";
    String str1 = str2;
    if (routeDescription == null) {
      str1 = String.valueOf("").concat(" routeDescription");
    }
    str2 = str1;
    if (showEtaOnRoute == null) {
      str2 = String.valueOf(str1).concat(" showEtaOnRoute");
    }
    str1 = str2;
    if (expectedArrivalTimeSecOverride == null) {
      str1 = String.valueOf(str2).concat(" expectedArrivalTimeSecOverride");
    }
    str2 = str1;
    if (useRouteOverviewConfigSet == null) {
      str2 = String.valueOf(str1).concat(" useRouteOverviewConfigSet");
    }
    if (!str2.isEmpty()) {
      throw new IllegalStateException(String.valueOf(str2).length() != 0 ? "Missing required properties:".concat(str2) : new String("Missing required properties:"));
    }
    return new RouteStateImpl(routeDescription, showEtaOnRoute.booleanValue(), expectedArrivalTimeSecOverride.longValue(), useRouteOverviewConfigSet.booleanValue());
  }
}
