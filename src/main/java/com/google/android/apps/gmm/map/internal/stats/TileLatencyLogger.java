/*
 * Records the outcome of a finished tile network request against per-layer metrics. logTileRequest
 * picks a latency key and a result key for the request's LayerType from two tables, while
 * logDefaultRequest uses the fixed default pair. Both hand off to logWithKeys, which takes the
 * latency from the request's chart state timestamps and feeds it to the logger's timing event. It
 * then reports the error code's value, with a count of one, to the logger's result counter.
 */
package com.google.android.apps.gmm.map.internal.stats;

import com.google.ag.df;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.shared.net.v2.core.ChartState;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CanonicalErrorCode;
import com.google.android.apps.gmm.util.logging.metrics.MetricKeys;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.ProtoLogEvent;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.clearcut.u;
import com.google.common.c.ev;
import com.google.common.c.ex;

public final class TileLatencyLogger {
  
  /**
   * Latency key for each layer. Both tables list the same 21 layers, so a layer missing from one
   * table is missing from the other too.
   */
  private static final ev<LayerType, ProtoLogEvent> timingKeys =
      new ex<LayerType, ProtoLogEvent>()
          .a(LayerType.BASE, MetricKeys.BASE_TILE_LATENCY)
          .a(LayerType.BUILDING_3D, MetricKeys.BUILDING_3D_TILE_LATENCY)
          .a(LayerType.SATELLITE, MetricKeys.SATELLITE_TILE_LATENCY)
          .a(LayerType.TERRAIN, MetricKeys.TERRAIN_TILE_LATENCY)
          .a(LayerType.TRAFFIC_V2, MetricKeys.TRAFFIC_V2_TILE_LATENCY)
          .a(LayerType.TRAFFIC_CAR, MetricKeys.TRAFFIC_CAR_TILE_LATENCY)
          .a(LayerType.ROAD_GRAPH, MetricKeys.ROAD_GRAPH_TILE_LATENCY)
          .a(LayerType.BICYCLING_OVERLAY, MetricKeys.BICYCLING_OVERLAY_TILE_LATENCY)
          .a(LayerType.TRANSIT, MetricKeys.TRANSIT_TILE_LATENCY)
          .a(LayerType.INDOOR, MetricKeys.INDOOR_TILE_LATENCY)
          .a(LayerType.HIGHLIGHT_RAP, MetricKeys.HIGHLIGHT_RAP_TILE_LATENCY)
          .a(LayerType.LABELS_ONLY, MetricKeys.LABELS_ONLY_TILE_LATENCY)
          .a(LayerType.MY_MAPS_TILE_OVERLAY, MetricKeys.MY_MAPS_TILE_OVERLAY_TILE_LATENCY)
          .a(LayerType.API_TILE_OVERLAY, MetricKeys.API_TILE_OVERLAY_TILE_LATENCY)
          .a(LayerType.PERSONALIZED_SMARTMAPS, MetricKeys.PERSONALIZED_SMARTMAPS_TILE_LATENCY)
          .a(LayerType.SPOTLIGHT_HIGHLIGHTING, MetricKeys.SPOTLIGHT_HIGHLIGHTING_TILE_LATENCY)
          .a(LayerType.REALTIME, MetricKeys.REALTIME_TILE_LATENCY)
          .a(LayerType.EXPLORE_EAT_AND_DRINK, MetricKeys.EXPLORE_EAT_AND_DRINK_TILE_LATENCY)
          .a(LayerType.EXPLORE_PLAY, MetricKeys.EXPLORE_PLAY_TILE_LATENCY)
          .a(LayerType.EXPLORE_SHOP, MetricKeys.EXPLORE_SHOP_TILE_LATENCY)
          .a(LayerType.EXPLORE_SERVICES, MetricKeys.EXPLORE_SERVICES_TILE_LATENCY)
          .a();

  /**
   * Result key for each layer, matching timingKeys entry for entry. INDOOR and TRANSIT appear in
   * swapped order here, which does not change any lookup.
   */
  private static final ev<LayerType, IntLogEvent> countKeys =
      new ex<LayerType, IntLogEvent>()
          .a(LayerType.BASE, MetricKeys.BASE_TILE_RESULT)
          .a(LayerType.BUILDING_3D, MetricKeys.BUILDING_3D_TILE_RESULT)
          .a(LayerType.SATELLITE, MetricKeys.SATELLITE_TILE_RESULT)
          .a(LayerType.TERRAIN, MetricKeys.TERRAIN_TILE_RESULT)
          .a(LayerType.TRAFFIC_V2, MetricKeys.TRAFFIC_V2_TILE_RESULT)
          .a(LayerType.TRAFFIC_CAR, MetricKeys.TRAFFIC_CAR_TILE_RESULT)
          .a(LayerType.ROAD_GRAPH, MetricKeys.ROAD_GRAPH_TILE_RESULT)
          .a(LayerType.BICYCLING_OVERLAY, MetricKeys.BICYCLING_OVERLAY_TILE_RESULT)
          .a(LayerType.INDOOR, MetricKeys.INDOOR_TILE_RESULT)
          .a(LayerType.TRANSIT, MetricKeys.TRANSIT_TILE_RESULT)
          .a(LayerType.HIGHLIGHT_RAP, MetricKeys.HIGHLIGHT_RAP_TILE_RESULT)
          .a(LayerType.LABELS_ONLY, MetricKeys.LABELS_ONLY_TILE_RESULT)
          .a(LayerType.MY_MAPS_TILE_OVERLAY, MetricKeys.MY_MAPS_TILE_OVERLAY_TILE_RESULT)
          .a(LayerType.API_TILE_OVERLAY, MetricKeys.API_TILE_OVERLAY_TILE_RESULT)
          .a(LayerType.PERSONALIZED_SMARTMAPS, MetricKeys.PERSONALIZED_SMARTMAPS_TILE_RESULT)
          .a(LayerType.SPOTLIGHT_HIGHLIGHTING, MetricKeys.SPOTLIGHT_HIGHLIGHTING_TILE_RESULT)
          .a(LayerType.REALTIME, MetricKeys.REALTIME_TILE_RESULT)
          .a(LayerType.EXPLORE_EAT_AND_DRINK, MetricKeys.EXPLORE_EAT_AND_DRINK_TILE_RESULT)
          .a(LayerType.EXPLORE_PLAY, MetricKeys.EXPLORE_PLAY_TILE_RESULT)
          .a(LayerType.EXPLORE_SHOP, MetricKeys.EXPLORE_SHOP_TILE_RESULT)
          .a(LayerType.EXPLORE_SERVICES, MetricKeys.EXPLORE_SERVICES_TILE_RESULT)
          .a();

  /**
   * Both keys are looked up before either is checked. If either lookup yields null,
   * NullPointerException is thrown and nothing is logged, neither latency nor result.
   */
  public static <T extends df> void logTileRequest(
      AnalyticsLogger logger, LayerType layer, NetRequest<T> sample, CanonicalErrorCode errorCode) {
    ProtoLogEvent timeKey;
    IntLogEvent countKey;
    timeKey = timingKeys.get(layer);
    countKey = countKeys.get(layer);
    if(timeKey==null) throw new NullPointerException();
    if(countKey==null) throw new NullPointerException();
    logWithKeys(logger, sample, errorCode, timeKey, countKey);
  }

  /**
   * Logs under the fixed default keys instead of a per-layer pair. The null checks throw
   * NullPointerException if either default constant is null.
   */
  public static <T extends df> void logDefaultRequest(
      AnalyticsLogger logger, NetRequest<T> sample, CanonicalErrorCode errorCode) {
    ProtoLogEvent timeKey;
    IntLogEvent countKey;
    timeKey = MetricKeys.DEFAULT_TILE_LATENCY;
    countKey = MetricKeys.DEFAULT_TILE_RESULT;
    if(timeKey==null) throw new NullPointerException();
    if(countKey==null) throw new NullPointerException();
    logWithKeys(logger, sample, errorCode, timeKey, countKey);
  }

  /**
   * Preconditions: sample.chartState must be set, and the logger must return a non-null
   * ClearcutTimingEvent for timeKey and a non-null ClearcutCounter for countKey. Otherwise the
   * field reads or casts below throw.
   */
  private static <T extends df> void logWithKeys(
      AnalyticsLogger logger,
      NetRequest<T> sample,
      CanonicalErrorCode errorCode,
      ProtoLogEvent timeKey,
      IntLogEvent countKey) {
    ChartState chartState = sample.chartState;
    // Latency is end minus start; for example, start 1000 and end 1350 give 350. Nothing here
    // keeps the result non-negative.
    long totalLatency = chartState.endTime - chartState.startTime;
    u timer = ((ClearcutTimingEvent) logger.getEvent(timeKey)).event;
    // A null timing handle drops the latency silently, but the result counter below is still
    // updated.
    if (timer != null) {
      timer.b(totalLatency);
    }
    ClearcutCounter counter = (ClearcutCounter) logger.getEvent(countKey);
    int code = errorCode.value;
    i_2 event = counter.counter;
    // Passes the numeric error code together with a count of 1. A null counter handle skips it.
    if (event != null) {
      event.a(code, 1L);
    }
  }
}
