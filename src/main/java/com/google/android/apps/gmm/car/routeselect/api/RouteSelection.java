package com.google.android.apps.gmm.car.routeselect.api;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.Tags;

/**
 * Route list plus selection; per-route getters take an index from 0 up to getRouteCount() minus
 * one.
 */
public interface RouteSelection  {

  /**
   * Get whether there is route information loaded
   */
  boolean isLoaded();

  /**
   * Get how many routes are currently loaded
   */
  int getRouteCount();

  /**
   * Get the display label for a specific route
   */
  @f.a.a_2
  String getRouteLabel(int routeIndex);

  /**
   * Get whether a specific route requires tolls
   */
  boolean hasTolls(int routeIndex);

  /**
   * Get whether a specific route requires car ferries
   */
  boolean hasFerries(int routeIndex);

  /**
   * Get the traffic level for a specific route
   */
  int getTrafficLevel(int routeIndex);

  /**
   * Get the delay in seconds for a specific route.
   */
  int getDelaySeconds(int routeIndex);

  /**
   * Get the delay category for a specific route
   */
  Tags getDelayCategory(int routeIndex);

  /**
   * Return whether a specific route was shown using offline data.
   */
  boolean isOffline(int routeIndex);

  /**
   * Get the region for a specific route.
   */
  @f.a.a_2
  DistanceUnit getRouteRegion(int routeIndex);

  /**
   * Get the current index
   */
  int getCurrentIndex();

  /**
   * Get the current index
   */
  int getSelectedIndex();

  /**
   * Sets which route is selected; the index must fall within the loaded routes.
   */
  void setSelectedIndex(int index);

  void chooseRoute(int index);

  /**
   * Selects by route object rather than by index.
   */
  void selectRoute(Route route);

  void addListener(SelectionListener listener);

  void removeListener(SelectionListener listener);
}
