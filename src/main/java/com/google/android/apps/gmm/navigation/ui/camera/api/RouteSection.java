/*
 * Holds a route together with two int positions that mark part of it. Equality matches the route
 * by reference and the positions by value.
 */
package com.google.android.apps.gmm.navigation.ui.camera.api;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Value class describing a part of a {@link Route}.
 */
public final class RouteSection {

  public final Route routeDescription;
  public final int startPoint;
  /**
   * The constructor does not check that startPoint and endPoint are ordered or lie within the
   * route.
   */
  public final int endPoint;

  public RouteSection(Route routeDescription, int startPoint, int endPoint) {
    this.routeDescription = routeDescription;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    // Routes are compared by identity.
    if (other instanceof RouteSection) {
      RouteSection that = (RouteSection) other;
      return this.routeDescription == that.routeDescription
          && this.startPoint == that.startPoint
          && this.endPoint == that.endPoint;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal sections share the same route reference, so they also share its hashCode and the boxed
    // ints, which keeps the hash consistent with equals.
    return Arrays.hashCode(new Object[]{this.routeDescription, this.startPoint, this.endPoint});
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(getClass().getSimpleName())
        .add("routeDescription", this.routeDescription)
        .add("startPoint", String.valueOf(this.startPoint))
        .add("endPoint", String.valueOf(this.endPoint))
        .toString();
  }
}
