/*
 * Contract for road-graph tile sources that also match routes: computeCost matches a list of
 * points, and getSnaptile and getBeacons expose the match result and beacon positions. Both
 * constants are read once at interface initialization; NetworkSnaptileStore compares its zoom
 * against PROTO_VERSION.
 */
package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.internal.store.cache.TileSource;
import com.google.android.apps.gmm.map.internal.store.callback.CacheEntry;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.maps.gmm.compression.CompressionConstants;
import com.google.maps.render.config.Range;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface SnaptileRouteStore extends TileSource {

  public static final int DEFAULT_ROUTE_TYPE = defaultRouteType();

  public static final int PROTO_VERSION = Range.DEFAULT_INSTANCE.maximum;

  public int computeCost(List<BoundingBox> waypoints, List<BoundingBox> points);

  @Override
  public void fetchTile(TileCoord tile, CacheEntry entry);

  public MatchResult getSnaptile();

  public Map<UUID, LatLng2> getBeacons();

  /**
   * A zero value throws during initialization, so loading the interface fails instead of exposing
   * 0 as DEFAULT_ROUTE_TYPE.
   */
  static int defaultRouteType() {
    int value = CompressionConstants.FEATURE_REPORT_PROTO;
    if (value == 0) {
      throw null;
    }
    return value;
  }
}
