/*
 * Delayed job, scheduled by TransitTracker.onLocationUpdate, that turns one location fix into a
 * directions request. When the tracker reports not started and its conditions ready, it registers
 * for fetch results and builds a two-waypoint request from the fix to the route's final waypoint.
 * It then starts that request on the captured session; otherwise it clears the tracker's pending
 * route so a later fix can schedule again.
 */
package com.google.android.apps.gmm.transit.go.tracking;

import com.google.ag.q;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.model2.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.map.base.geometry.LatLng;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.transit.matching.MatchMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Task that runs after the refresh delay to check conditions again
 * and, if tracking is still active, kicks off a new
 * route to recompute upcoming stops.
 */
final class RouteRefreshTask implements Runnable {
  private final TransitTracker tracker;
  private final LocationFix location;
  private final DirectionsSession route;

  RouteRefreshTask(TransitTracker tracker, LocationFix location, DirectionsSession route) {
    this.tracker = tracker;
    this.location = location;
    this.route = route;
  }

  @Override
  public void run() {
    TransitTracker tracker = this.tracker;
    LocationFix location = this.location;
    DirectionsSession route = this.route;
    // Conditions are read again here because they may have changed during the scheduled delay.
    if (!tracker.isStarted() && tracker.conditions.isReady()) {
      tracker.registerForEvents();

      List<Waypoint> waypoints = new ArrayList<>();
      waypoints.add(Waypoint.create("",
          new LatLng(location.getLatitude(), location.getLongitude())));
      // Only the last entry of the route's waypoints is kept, so the refresh goes straight from
      // the fix to the final waypoint; an empty array throws ArrayIndexOutOfBoundsException.
      waypoints.add(tracker.mapData.waypoints[tracker.mapData.waypoints.length - 1]);
      Route2 routeWithOptions = tracker.mapData.routeWithOptions;
      DirectionsRequest request;
      // Without routeWithOptions no request is built or started, and the event registration and
      // pending route are left as they are.
      if (routeWithOptions != null) {
        q routeOptions = routeWithOptions.details.routeOptions;
        DirectionsRequestBuilder builder = new DirectionsRequestBuilder();
        builder.segmentInfo = SegmentInfo.DEFAULT_INSTANCE;
        builder.waypoints.clear();
        builder.waypoints.addAll(waypoints);
        builder.routeInfo = tracker.mapData.details;
        builder.timestampMs = location.getTimestamp();
        builder.distanceUnit = tracker.settings.getValue(
            SettingKey.distanceUnits, DistanceUnit.class, null);
        builder.routeOptions = routeOptions;
        // The request uses strict matching, no alternatives, the fix's timestamp and the user's
        // distance-unit setting.
        builder.matchingMode = MatchMode.STRICT_MATCHING;
        builder.userAction = UserActionEvent.DEFAULT_INSTANCE;
        builder.alternativesEnabled = false;
        request = builder.build();
      } else {
        request = null;
      }

      if (request != null) {
        // Counts only requests that are actually started.
        tracker.stats.routeRefreshCount++;
        route.startRouteAndNotify(request, false, null);
      }
    } else {
      tracker.setRoute(null);
    }
  }
}
