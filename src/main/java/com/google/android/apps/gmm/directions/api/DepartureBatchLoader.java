/*
 * Contract for loaders that map a list of Departure keys to TileDetails, wrapped in a cc. A second
 * variant adds a useCache flag, and invalidate takes no input.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.maps.proto.TileDetails;

import java.util.List;
import java.util.Map;

public interface DepartureBatchLoader {
  com.google.common.util.a.cc<Map<Departure, TileDetails>> loadDepartures(List<Departure> departures);

  com.google.common.util.a.cc<Map<Departure, TileDetails>> loadDeparturesWithCache(List<Departure> departures, boolean useCache);

  void invalidate();
}
