package com.google.android.apps.gmm.directions.overlay;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteResult;
import com.google.android.libraries.time.Clock;
import com.google.maps.routing.common.modes.TravelMode;
import com.google.maps.routing2.EntityType;

import java.util.concurrent.TimeUnit;

/**
 * Per-route state created with each RouteOverlay2. It records its start time from the given clock.
 */
public class RouteSession {

  /**
   * Five minutes, which is 300000 ms.
   */
  public final static long SESSION_TIMEOUT_MS =
      TimeUnit.MILLISECONDS.convert(5L, TimeUnit.MINUTES);

  /**
   * RouteSessionCallback reaches this session through this wrapper.
   */
  public final RouteSessionRef holder = new RouteSessionRef(this);

  /**
   * The route of the result.
   */
  public final Route route;

  public final EventLogger analytics;

  public final Clock clock;

  /**
   * Clock time when this session was created.
   */
  public final long startTime;

  /**
   * Set for a selected walking route that starts at the user's location; cleared by
   * {@link RouteSessionCallback}.
   */
  public boolean isWalkingFromHere;

  public RouteSession(RouteResult routeInfo, EventLogger analytics,
                                       Clock clock, boolean isTraffic) {
    this.route = routeInfo.getRoute();
    this.analytics = analytics;
    this.clock = clock;
    // A selected walking route needs at least one waypoint here. The flag is set only when
    // isTraffic is false.
    if (this.route.travelMode == TravelMode.WALK
        && routeInfo.isSelected()
        && this.route.waypoints[0].entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
      if (!isTraffic) {
        isWalkingFromHere = true;
      }
    }
    startTime = clock.now();
  }
}
