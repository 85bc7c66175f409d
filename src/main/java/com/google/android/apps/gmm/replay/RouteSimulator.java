package com.google.android.apps.gmm.replay;

import android.location.Location;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.libraries.time.Clock;

/**
 * Drives along a route's polyline at a fixed speed, keeping the location at the distance
 * travelled so far.
 */
final class RouteSimulator {
  private final Polyline polyline;

  /** Metres per second. */
  private final float speed;

  private final Clock clock;

  /** Metres travelled from the start of the route. */
  public double distance;

  /** The location at {@link #distance}, stamped with the time of the last step. */
  public final Location location = new Location("gps");

  RouteSimulator(Route route, float speed, Clock clock) {
    this.polyline = route.polyline;
    this.speed = speed;
    this.clock = clock;
    updateLocation();
  }

  /**
   * Advances by the distance driven in the given time and moves the location there. Returns false
   * once the end of the route has been reached; the location then stays at the last point.
   */
  boolean step(long elapsedMillis) {
    distance += speed * elapsedMillis / 1000.0;
    return updateLocation();
  }

  private boolean updateLocation() {
    int size = polyline.size();
    if (size == 0) {
      return false;
    }
    WorldPoint point = polyline.pointAt(0);
    double bearing = 0;
    double remaining = distance;
    boolean onRoute = false;
    for (int i = 0; i + 1 < size; i++) {
      WorldPoint start = polyline.pointAt(i);
      WorldPoint end = polyline.pointAt(i + 1);
      double segmentMeters = polyline.getSegmentLength(i) * start.getMetersPerPixel();
      if (segmentMeters > 0) {
        bearing = WorldPoint.headingBetween(start, end);
      }
      if (remaining < segmentMeters) {
        point = new WorldPoint();
        WorldPoint.lerpInto(start, end, (float) (remaining / segmentMeters), point);
        onRoute = true;
        break;
      }
      remaining -= segmentMeters;
      point = end;
    }
    LatLng2 latLng = point.toLatLng();
    location.setLatitude(latLng.latitude);
    location.setLongitude(latLng.longitude);
    location.setBearing((float) bearing);
    location.setSpeed(onRoute ? speed : 0f);
    location.setAccuracy(1f);
    location.setTime(clock.currentTimeMillis());
    location.setElapsedRealtimeNanos(clock.elapsedRealtimeNanos());
    return onRoute;
  }
}
