package com.google.android.apps.gmm.util.logging.metrics;

import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.MetricCategory;
import com.google.android.apps.gmm.util.metrics.ProtoLogEvent;

/**
 * Counts of map tiles by the source they came from, per tile type, and the histograms of those
 * counts taken when the map pauses and when the viewport is first ready (one bucket per
 * TileCacheLevels level).
 */
public final class TileSourceMetrics {

  public static final IntLogEvent tilesFromMemoryCache =
      new IntLogEvent("TilesFromMemoryCache", MetricCategory.MAP);

  public static final IntLogEvent tilesFromDiskCache =
      new IntLogEvent("TilesFromDiskCache", MetricCategory.MAP);

  public static final IntLogEvent tilesFromPrefetch =
      new IntLogEvent("TilesFromPrefetch", MetricCategory.MAP);

  public static final IntLogEvent tilesFromNetwork =
      new IntLogEvent("TilesFromNetwork", MetricCategory.MAP);

  public static final IntLogEvent tilesFromOfflineCache =
      new IntLogEvent("TilesFromOfflineCache", MetricCategory.MAP);

  public static final ProtoLogEvent tileSourcesAtPause =
      new ProtoLogEvent("TileSourcesAtPause", MetricCategory.MAP);

  public static final ProtoLogEvent tileSourcesAtViewportReady =
      new ProtoLogEvent("TileSourcesAtViewportReady", MetricCategory.MAP);

  private TileSourceMetrics() {}
}
