package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.protos.maps.common.types.ContainerType;

/**
 * Records clearcut counts for photo upload events.
 */
public class PhotoEventLogger {
  public static void logEvent(AnalyticsLogger clearcutLogger,
      ContainerType containerType, int eventSource) {
    // Container types 0-15 and 16-31 are counted in separate counters. Each bucket is the type
    // relative to its counter's range plus the source, capped at 63, shifted left by four bits.
    int type = containerType.number;
    // Container types of 32 or more fall through both branches and are never counted.
    if (type < 16) {
      ClearcutCounter metric =
          (ClearcutCounter) clearcutLogger.getMetric(PhotoAndPlaceMetrics.photoUploadSourceAndCount);
      int bucket = type + (Math.min(eventSource, 63) << 4);
      com.google.android.gms.clearcut.i_2 counter = metric.counter;
      // When the metric has no counter, the event is dropped without error.
      if (counter != null) {
        counter.a(bucket, 1L);
      }
    } else if (type < 32) {
      ClearcutCounter metric =
          (ClearcutCounter) clearcutLogger.getMetric(PhotoAndPlaceMetrics.ugcPhotoUploadSourceAndCount);
      // For example, type 20 with source 3 gives 4 + (3 << 4) = 52. A source of 70 is capped at
      // 63, which adds 63 << 4 = 1008.
      int bucket = (type - 16) + (Math.min(eventSource, 63) << 4);
      com.google.android.gms.clearcut.i_2 counter = metric.counter;
      if (counter != null) {
        counter.a(bucket, 1L);
      }
    }
  }
}
