/*
 * Presents one traffic report prompt for a route as a TRAFFIC_REPORT event that neither interrupts
 * nor defers and offers no alternate route. The expiry is fixed at construction from the prompt's
 * timeout plus the creation time. Urgency comes from the prompt's urgency field, and content and
 * current route are read on demand.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.maps.routing.proto.PromptContent;
import com.google.maps.routing.proto.PromptTiming;
import com.google.maps.routing.proto.PromptUrgency;
import com.google.maps.routing.proto.TrafficReportPrompt;

import java.util.concurrent.TimeUnit;

/**
 * The state of one traffic report for a navigable route.
 */
public class TrafficReportState extends BaseNavigationEvent implements RoutePrompt {
  public final TrafficReportPrompt trafficReport;
  public final long createdAtMillis;
  private final RouteDetails route;
  private final long expiryMillis;

  /**
   * Nothing is null-checked, but trafficReport is dereferenced at once, so a null report throws
   * NullPointerException.
   */
  public TrafficReportState(TrafficReportPrompt trafficReport,
      RouteDetails route, long createdAtMillis) {
    this.trafficReport = trafficReport;
    this.route = route;
    this.createdAtMillis = createdAtMillis;
    PromptTiming timing = trafficReport.timing;
    // A missing timing falls back to the default instance. For example, timeoutSeconds 30 and
    // createdAtMillis 1,000 give an expiry of 31,000.
    this.expiryMillis = TimeUnit.SECONDS.toMillis(
        (timing == null ? PromptTiming.DEFAULT_INSTANCE : timing).timeoutSeconds)
        + createdAtMillis;
  }

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.TRAFFIC_REPORT;
  }

  @Override
  public final long getExpiryMillis() {
    return expiryMillis;
  }
  
  @Override
  public final PromptContent getPromptContent() {
    PromptContent content = trafficReport.content;
    return content == null ? PromptContent.DEFAULT_INSTANCE : content;
  }

  @Override
  @f.a.a_2
  public final RouteDetails getRouteList() {
    return route;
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
  public final boolean isUrgent() {
    // A result of 0 from forNumber is mapped to PromptUrgency.DEFAULT before the comparison, and
    // only URGENT counts as urgent.
    int urgency = PromptUrgency.forNumber(trafficReport.urgency);
    return (urgency == 0 ? PromptUrgency.DEFAULT : urgency) == PromptUrgency.URGENT;
  }

  @Override
  public final boolean offersAlternateRoute() {
    return false;
  }

  @Override
  @f.a.a_2
  public final com.google.android.apps.gmm.map.routing.trip.Route getCurrentRoute() {
    // An empty route list yields null instead of indexing; route itself must be non-null.
    return route.getRoutes().isEmpty()
        ? null
        : (com.google.android.apps.gmm.map.routing.trip.Route)
            route.getRoutes().get(route.getCurrentRouteIndex());
  }

  @Override
  @f.a.a_2
  public final com.google.android.apps.gmm.map.routing.trip.Route getAlternateRoute() {
    return null;
  }
}
