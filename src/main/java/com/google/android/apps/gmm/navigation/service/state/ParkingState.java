/*
 * Describes a parking suggestion as a PARKING event anchored on the current route. Its location is
 * the second waypoint of the route at the route list's current index, and its expiry is computed
 * from a clock and the prompt's own timestamp. It serves both as ParkingInfo, always reporting the
 * suggested-parking-lot prompt type, and as a LocatedEvent, and it neither interrupts nor defers.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.directions.parking.api.PromptType;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.TransitLineInfo;

import java.util.concurrent.TimeUnit;

/**
 * The state of a parking prompt.
 */
public class ParkingState extends BaseNavigationEvent implements ParkingInfo, LocatedEvent {
  public final TransitLineInfo parkingInfo;
  
  public final RouteDetails route;

  private final Clock clock;
  private final long timeoutSeconds;

  /**
   * parkingInfo and route must be non-null. clock is stored unchecked and is read on every
   * getExpiryMillis call.
   */
  public ParkingState(Clock clock, TransitLineInfo parkingInfo,
      RouteDetails route, long timeoutSeconds) {
    if (parkingInfo == null) {
      throw new NullPointerException();
    }
    this.parkingInfo = parkingInfo;

    if (route == null) {
      throw new NullPointerException();
    }
    this.route = route;

    this.timeoutSeconds = timeoutSeconds;
    this.clock = clock;
  }

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.PARKING;
  }

  @Override
  public final long getExpiryMillis() {
    // The clock is read fresh on each call. For example, a timeout of 60 s, elapsedRealtime of
    // 5,000 ms, currentTimeMillis of 100,000 ms and a timestamp of 90 s give 60,000 - 5,000 +
    // 100,000 - 90,000 = 65,000.
    return TimeUnit.SECONDS.toMillis(timeoutSeconds)
        - clock.elapsedRealtime() + clock.currentTimeMillis()
        - TimeUnit.SECONDS.toMillis(parkingInfo.timestampSeconds);
  }

  /**
   * Returns the location of the second waypoint of the current route, or {@code null} if it has
   * no coordinates.
   */
  @Override
  @f.a.a_2
  public final WorldPoint computeLocation() {
    RouteDetails route = this.route;
    // The current index selects the route, and waypoints[1] requires that route to have at least
    // two waypoints.
    int nextLegIndex = route.getCurrentRouteIndex();
    LatLng2 startLatLng =
        ((com.google.android.apps.gmm.map.routing.trip.Route) route.getRoutes().get(nextLegIndex))
            .waypoints[1].latLng;
    WorldPoint location;
    // A waypoint without coordinates yields null, matching the nullable return of both
    // computeLocation and getLocation.
    if (startLatLng != null) {
      double latitude = startLatLng.latitude;
      double longitude = startLatLng.longitude;
      location = new WorldPoint();
      location.setLatLng(latitude, longitude);
    } else {
      location = null;
    }
    return location;
  }

  @Override
  @f.a.a_2
  public final WorldPoint getLocation() {
    // Nothing is cached, so each call builds a new WorldPoint.
    return computeLocation();
  }

  @Override
  public final PromptType getPromptType() {
    return PromptType.PARKING_PROMPT_SUGGESTED_PARKING_LOT;
  }

  @Override
  public final boolean isInterruptive() {
    return false;
  }

  @Override
  public final boolean isDeferrable() {
    return false;
  }
}
