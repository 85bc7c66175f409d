/*
 * Holds six MAP-category events for saving a route, paired for vector and satellite tiles. They
 * are two StopwatchLogEvent fetch timers, two IntLogEvent cache-strategy events and two
 * IntLogEvent tile counts.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Save route stats.
 */
public final class SaveRouteStats {
  public static final StopwatchLogEvent saveRouteFetchVectorTilesTime = new StopwatchLogEvent("SaveRouteFetchVectorTilesTime", MetricCategory.MAP);
  public static final StopwatchLogEvent saveRouteFetchSatelliteTime = new StopwatchLogEvent("SaveRouteFetchSatelliteTime", MetricCategory.MAP);
  /**
   * The vector cache-strategy name has no Vector in it, unlike the vector tile count below.
   */
  public static final IntLogEvent saveRouteTileCacheStrategy = new IntLogEvent("SaveRouteTileCacheStrategy", MetricCategory.MAP);
  public static final IntLogEvent saveRouteSatelliteTileCacheStrategy = new IntLogEvent("SaveRouteSatelliteTileCacheStrategy", MetricCategory.MAP);
  public static final IntLogEvent saveRouteVectorTileCount = new IntLogEvent("SaveRouteVectorTileCount", MetricCategory.MAP);
  public static final IntLogEvent saveRouteSatelliteTileCount = new IntLogEvent("SaveRouteSatelliteTileCount", MetricCategory.MAP);

}
