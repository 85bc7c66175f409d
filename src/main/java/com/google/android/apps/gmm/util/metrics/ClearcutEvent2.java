package com.google.android.apps.gmm.util.metrics;

/** Rendering metrics that the map's draw loop logs. */
public final class ClearcutEvent2 {

  /** The time in milliseconds spent drawing a frame's polygons. */
  public static final TimerLogEvent POLYGON_DRAW =
      new TimerLogEvent("PolygonDrawTime", MetricCategory.MAP);

  private ClearcutEvent2() {}
}
