/*
 * Holds a suggested better route together with the current route list and the server's route
 * update, as a BETTER_ROUTE event that neither interrupts nor defers but does offer an alternate
 * route. The constructor rejects null inputs and resolves the prompt content once, so
 * getPromptContent never returns null. getCurrentRoute picks from the route list by its current
 * index.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.maps.routing.proto.PromptContent;
import com.google.maps.routing.proto.RouteUpdate;
import com.google.maps.routing.proto.TrafficReportPrompt;

/**
 * The state at which a better route suggestion has been made.
 */
public class BetterRouteState extends BaseNavigationEvent implements RoutePrompt {
  public final RouteUpdate routeUpdate;
  public final RouteDetails currentRoute;
  public final com.google.android.apps.gmm.map.routing.trip.Route betterRoute;
  private final long timestampMillis;
  private final PromptContent routeFeedback;

  public BetterRouteState(RouteUpdate routeUpdate,
      RouteDetails currentRoute, com.google.android.apps.gmm.map.routing.trip.Route betterRoute,
      long timestampMillis) {
    if (routeUpdate == null) {
      throw new NullPointerException();
    }
    this.routeUpdate = routeUpdate;
    if (currentRoute == null) {
      throw new NullPointerException();
    }
    this.currentRoute = currentRoute;
    if (betterRoute == null) {
      throw new NullPointerException();
    }
    this.betterRoute = betterRoute;
    this.timestampMillis = timestampMillis;
    // A missing prompt or missing content falls back to the proto default instance. For example,
    // an update with no prompt reads TrafficReportPrompt.DEFAULT_INSTANCE.content, and if that is
    // also null, PromptContent.DEFAULT_INSTANCE is used.
    TrafficReportPrompt prompt = routeUpdate.prompt;
    PromptContent content =
        (prompt == null ? TrafficReportPrompt.DEFAULT_INSTANCE : prompt).content;
    this.routeFeedback = content == null ? PromptContent.DEFAULT_INSTANCE : content;
  }

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.BETTER_ROUTE;
  }

  /**
   * Overrides the base class's Long.MAX_VALUE: the constructor's timestampMillis is returned
   * directly as the expiry time.
   */
  @Override
  public final long getExpiryMillis() {
    return timestampMillis;
  }
  
  @Override
  public final PromptContent getPromptContent() {
    return routeFeedback;
  }

  @Override
  @f.a.a_2
  public final RouteDetails getRouteList() {
    return currentRoute;
  }

  @Override
  public final boolean isDeferrable() {
    return false;
  }

  @Override
  public final boolean isInterruptive() {
    return false;
  }

  @Override
  public final boolean offersAlternateRoute() {
    return true;
  }

  @Override
  @f.a.a_2
  public final com.google.android.apps.gmm.map.routing.trip.Route getCurrentRoute() {
    // No emptiness check is made here, unlike TrafficReportState.getCurrentRoute, which returns
    // null for an empty route list.
    RouteDetails routes = currentRoute;
    int index = routes.getCurrentRouteIndex();
    return (com.google.android.apps.gmm.map.routing.trip.Route) routes.getRoutes().get(index);
  }

  @Override
  @f.a.a_2
  public final com.google.android.apps.gmm.map.routing.trip.Route getAlternateRoute() {
    return betterRoute;
  }
}
