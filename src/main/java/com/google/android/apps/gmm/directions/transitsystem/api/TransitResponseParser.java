/*
 * Declares one operation that turns a list of map layers into a ListPair of map layers.
 */
package com.google.android.apps.gmm.directions.transitsystem.api;

import com.google.android.apps.gmm.directions.departure.ListPair;
import com.google.maps.fuel.MapLayer;

import java.util.List;

public interface TransitResponseParser {
  ListPair<MapLayer> parseResponse(List<MapLayer> layers);
}
