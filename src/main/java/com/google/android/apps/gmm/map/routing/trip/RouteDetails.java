/*
 * Holds a fixed list of routes and a selected index; the factories copy the routes into an
 * unmodifiable list, and equality compares the index and the routes in order.
 */
package com.google.android.apps.gmm.map.routing.trip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The routes offered for one trip, with the index of the selected one.
 */
public final class RouteDetails {
  /** No routes. */
  public static final RouteDetails EMPTY = new RouteDetails(0, Collections.<Route>emptyList());

  private final int selectedIndex;
  private final List<Route> routes;

  private RouteDetails(int selectedIndex, List<Route> routes) {
    this.selectedIndex = selectedIndex;
    // Copying first keeps later changes to the caller's array or list from reaching this object.
    this.routes = Collections.unmodifiableList(new ArrayList<>(routes));
  }

  public static RouteDetails create(int selectedIndex, Route... routes) {
    return new RouteDetails(selectedIndex, Arrays.asList(routes));
  }

  public static RouteDetails create(int selectedIndex, List<Route> routes) {
    return new RouteDetails(selectedIndex, routes);
  }

  /** The given route alone, selected. */
  public static RouteDetails of(Route route) {
    return create(0, route);
  }

  public final List<Route> getRoutes() {
    return routes;
  }

  public final int getSelectedIndex() {
    return selectedIndex;
  }

  /** The index of the route being followed: the selected one. */
  public final int getActiveIndex() {
    return selectedIndex;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof RouteDetails)) {
      return false;
    }
    RouteDetails that = (RouteDetails) other;
    // Routes match by identity, since neither Route nor RouteBuilder overrides equals.
    return selectedIndex == that.selectedIndex && routes.equals(that.routes);
  }

  @Override
  public final int hashCode() {
    // Index 1 with no routes gives 1 * 31 + 1 = 32, because an empty list hashes to 1.
    return selectedIndex * 31 + routes.hashCode();
  }
}
