package com.google.android.apps.gmm.util.logging.metrics;

import com.google.android.apps.gmm.util.metrics.MetricCategory;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.android.apps.gmm.util.metrics.StringLogEvent;

/**
 * Metrics of the map's tile cache over the map lifecycle: the time until the tile caches are
 * filled, the count of destroyed maps, and the names of the lifecycle points put on the timeline.
 */
public final class TileCacheStats {

  /** Time from the tile cache's start until all tiles are cached. */
  public static final StopwatchLogEvent tileCacheTime =
      new StopwatchLogEvent("TileCacheTime", MetricCategory.MAP);

  /** Time from the tile cache's start until all base tiles are cached. */
  public static final StopwatchLogEvent baseTileCacheTime =
      new StopwatchLogEvent("BaseTileCacheTime", MetricCategory.MAP);

  /** Count of destroyed maps. */
  public static final StringLogEvent destroyCount =
      new StringLogEvent("MapDestroyCount", MetricCategory.MAP);

  public static final String mapStartedEvent = "MapStarted";
  public static final String mapStoppedEvent = "MapStopped";
  public static final String mapPausedEvent = "MapPaused";
  public static final String pauseCompletedEvent = "MapPauseCompleted";
  public static final String viewportReadyEvent = "MapViewportReady";

  private TileCacheStats() {}
}
