/*
 * Holds an editable measured route: an ordered list of points, a running total of segment lengths,
 * and an optional cursor point for a tentative next segment. Mutators update the total step by
 * step with GeoMath.distanceBetween rather than recomputing it, then push a list built by en.a to
 * every registered RouteListener. Cursor moves go out through onCursorChanged instead. toProto
 * serializes the points and the stored total. Every public method except toProto and the
 * constructors is synchronized on the instance.
 */
package com.google.android.apps.gmm.distancetool.model;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.distancetool.proto.RouteProto;
import com.google.android.apps.gmm.distancetool.proto.RouteProtoBuilder;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.c.en;
import com.google.geo.GeoPoint;
import com.google.geo.GeoPointBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RouteModel {
  private final transient Set<RouteListener> listeners = new HashSet<>();
  public final List<LatLng2> points = new ArrayList<>();
  /**
   * Sum of distances between consecutive points; the cursor segment is excluded.
   */
  private double totalDistance = 0.0;
  @f.a.a_2 private transient LatLng2 cursorPoint;

  public final RouteProto toProto() {
    RouteProtoBuilder firebaseModel = (RouteProtoBuilder) RouteProto.DEFAULT_INSTANCE.a(br.e, null);
    double distance = totalDistance;
    // Each write goes to the builder's b_3 message after a G() call, and L() produces the finished
    // message.
    firebaseModel.G();
    RouteProto route = (RouteProto) firebaseModel.b_3;
    route.flags |= 1;
    route.distance = distance;
    for (LatLng2 point : points) {
      GeoPointBuilder pointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
      double latitude = point.latitude;
      pointBuilder.G();
      ((GeoPoint) pointBuilder.b_3).latitude_ = latitude;
      double longitude = point.longitude;
      pointBuilder.G();
      ((GeoPoint) pointBuilder.b_3).longitude_ = longitude;
      GeoPoint covertedPoint = (GeoPoint) pointBuilder.L();
      firebaseModel.G();
      RouteProto routeProto = (RouteProto) firebaseModel.b_3;
      if (covertedPoint == null) {
        throw new NullPointerException();
      }
      if (!routeProto.points.a()) {
        routeProto.points = bk.a(routeProto.points);
      }
      routeProto.points.add(covertedPoint);
    }
    return (RouteProto) firebaseModel.L();
  }

  /**
   * The given total is trusted as is and is not recomputed from the points.
   */
  public RouteModel(List<LatLng2> points, double totalDistance) {
    this.points.addAll(points);
    this.totalDistance = totalDistance;
  }

  // The below creates an empty route.
  public RouteModel() {}

  public RouteModel(LatLng2 startPoint) {
    points.add(startPoint);
  }

  /**
   * Needs at least one point, since it measures from the current last point; on an empty route
   * get(-1) throws. Example: with points [A] and B 100 m from A, the total becomes 100.
   */
  public synchronized void addPoint(LatLng2 point) {
    totalDistance += GeoMath.distanceBetween(points.get(points.size() - 1), point);
    points.add(point);
    notifyListeners();
  }

  public synchronized void addListener(RouteListener listener) {
    listeners.add(listener);
    // A new listener gets the current points at once, not only on the next change.
    listener.onPointsChanged(en.a(points));
  }

  public synchronized void removeListener(RouteListener listener) {
    listeners.remove(listener);
  }

  /**
   * Keeps only the first point; with zero or one point nothing changes and no listener is
   * notified.
   */
  public synchronized void reset() {
    if (points.size() > 1) {
      LatLng2 startPoint = points.get(0);
      points.clear();
      points.add(startPoint);
      totalDistance = 0.0;
      notifyListeners();
    }
  }

  /**
   * Never removes the first point. Example: segments of 100 and 50 give a total of 150, and
   * removing the last point brings it to 100.
   */
  public synchronized void removeLastPoint() {
    if (points.size() > 1) {
      totalDistance -=
          GeoMath.distanceBetween(points.get(points.size() - 2), points.get(points.size() - 1));
      points.remove(points.size() - 1);
      notifyListeners();
    }
  }

  public synchronized void setCursorPoint(LatLng2 point) {
    // Throws on a null point; an unchanged cursor sends no notification.
    if (point.equals(cursorPoint)) {
      return;
    }
    cursorPoint = point;
    for (RouteListener listener : listeners) {
      listener.onCursorChanged(cursorPoint);
    }
  }

  /**
   * Not synchronized itself; it is called only from synchronized methods that already hold the
   * lock.
   */
  private void notifyListeners() {
    en pointsCopy = en.a(points);
    for (RouteListener listener : listeners) {
      listener.onPointsChanged(pointsCopy);
    }
  }

  /**
   * Adds the tentative segment from the last point to the cursor, then truncates. Example: 150.7 +
   * 20.5 = 171.2 returns 171.
   */
  public synchronized int getTotalDistance() {
    double totalDistance = this.totalDistance;
    if (cursorPoint != null) {
      totalDistance += GeoMath.distanceBetween(points.get(points.size() - 1), cursorPoint);
    }
    return (int) totalDistance;
  }

  /**
   * Throws when the route is empty.
   */
  public synchronized LatLng2 getFirstPoint() {
    return points.get(0);
  }

  public synchronized LatLng2 getLastPoint() {
    return points.get(points.size() - 1);
  }
}
