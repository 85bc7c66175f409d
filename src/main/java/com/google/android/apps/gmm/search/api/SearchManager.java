package com.google.android.apps.gmm.search.api;

import com.google.android.apps.gmm.map.geometry.MapFeature;

import java.util.List;

/**
 * Shows the markers of a search's results on the map.
 */
public interface SearchManager {
  void updateMarkers(List<MapFeature> items);

  void clear();
}
