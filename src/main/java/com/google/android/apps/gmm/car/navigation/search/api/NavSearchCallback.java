package com.google.android.apps.gmm.car.navigation.search.api;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;

import javax.annotation.Nullable;

/** Callback interface for navigation search requests. */
public interface NavSearchCallback {

  /**
   * Sets the view size of the search result.
   *
   * @param width of the view.
   * @param height of the view.
   */
  void setSize(int width, int height);

  /** @return Number of results. */
  int getCount();

  /** Sets the callback that receives the search results. */
  void setSearchResults(@Nullable PlaceListCallback results);

  /** Sets the waypoints of the search. */
  void setSegments(Waypoint[] waypoints);
}
