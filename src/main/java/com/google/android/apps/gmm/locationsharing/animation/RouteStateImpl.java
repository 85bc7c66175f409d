/*
 * Immutable route state that compares equal to any RouteState whose route is equal and whose flag,
 * override and config-set values match. hashCode mixes the same four fields, so equal states hash
 * alike.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.routing.trip.Route;

final class RouteStateImpl
  extends RouteState
{
  private final Route routeDescription;
  private final boolean showEtaOnRoute;
  private final long expectedArrivalTimeSecOverride;
  private final boolean useRouteOverviewConfigSet;
  
  RouteStateImpl(Route paramRoute, boolean paramBoolean1, long paramLong, boolean paramBoolean2)
  {
    routeDescription = paramRoute;
    showEtaOnRoute = paramBoolean1;
    expectedArrivalTimeSecOverride = paramLong;
    useRouteOverviewConfigSet = paramBoolean2;
  }
  
  @Override
  public final Route getRouteDescription()
  {
    return routeDescription;
  }
  
  @Override
  public final boolean getShowEtaOnRoute()
  {
    return showEtaOnRoute;
  }
  
  @Override
  public final long getExpectedArrivalTimeSecOverride()
  {
    return expectedArrivalTimeSecOverride;
  }
  
  @Override
  public final boolean getUseRouteOverviewConfigSet()
  {
    return useRouteOverviewConfigSet;
  }
  
  @Override
  public final String toString()
  {
    String str = String.valueOf(routeDescription);
    boolean bool1 = showEtaOnRoute;
    long l = expectedArrivalTimeSecOverride;
    boolean bool2 = useRouteOverviewConfigSet;
    int i = String.valueOf(str).length();
    // Capacity hint made of the route string's length plus a fixed allowance; the builder grows if
    // that is not enough.
    return new StringBuilder(i + 137).append("RouteState{routeDescription=").append(str).append(", showEtaOnRoute=").append(bool1).append(", expectedArrivalTimeSecOverride=").append(l).append(", useRouteOverviewConfigSet=").append(bool2).append("}").toString();
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    boolean bool = true;
    if (paramObject != this)
    {
      if ((paramObject instanceof RouteState))
      {
        RouteState localRouteState = (RouteState)paramObject;
        // Route equality is delegated to Route.equals. RouteStateBuilderImpl never passes a null
        // route.
        if ((!routeDescription.equals(localRouteState.getRouteDescription())) || (showEtaOnRoute != localRouteState.getShowEtaOnRoute()) || (expectedArrivalTimeSecOverride != localRouteState.getExpectedArrivalTimeSecOverride()) || (useRouteOverviewConfigSet != localRouteState.getUseRouteOverviewConfigSet())) {
          bool = false;
        }
      }
      else
      {
        bool = false;
      }
    }
    return bool;
  }
  
  @Override
  public final int hashCode()
  {
    // Each step XORs in one field and multiplies by 1000003. Booleans contribute 1231 for true and
    // 1237 for false, as Boolean.hashCode does.
    int i = (routeDescription.hashCode() ^ 0xF4243) * 1000003;
    int j = !showEtaOnRoute ? 1237 : 1231;
    long l = expectedArrivalTimeSecOverride;
    // The long is folded to an int by XORing its high and low 32 bits. For example, -1 gives
    // 0xFFFFFFFF00000000, which truncates to 0.
    return ((j ^ i) * 1000003 ^ (int)(l ^ l >>> 32)) * 1000003 ^ (useRouteOverviewConfigSet ? 1231 : 1237);
  }
}
