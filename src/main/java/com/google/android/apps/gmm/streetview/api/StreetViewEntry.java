package com.google.android.apps.gmm.streetview.api;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.au.proto.PlaceEntity2;

/**
 * Opens Street View from elsewhere in the app.
 */
public interface StreetViewEntry {
  /**
   * Opens the imagery of a route step, titled with the given texts; the place gives the image
   * source.
   */
  void open(RouteStep routeStep, PlaceEntity2 imageSource, CharSequence primaryText,
      CharSequence secondaryText, CharSequence summaryText);
}
