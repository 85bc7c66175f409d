/*
 * Turns attributed events into per-bucket counter increments and, for six start/stop event pairs,
 * into per-bucket duration timings. Each call reads the clock once and resolves the stack trace to
 * buckets; a start event records a PendingStart, and the matching stop event computes elapsed
 * milliseconds, then logs a BUCKET_ID event and a timing for every bucket saved with the start,
 * and finally drops the pending entry. The two static maps, both keyed by stop event, supply the
 * start event and the duration event to log.
 */
package com.google.android.apps.gmm.shared.attribution;

import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.providers.UtilityProvider;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.metrics.EventTag;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.LocationAttributionMetrics;
import com.google.android.apps.gmm.util.metrics.ProtoLogEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.api.LoggingServiceKey;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.clearcut.u;
import com.google.android.libraries.time.Clock;
import com.google.common.c.bb;
import com.google.common.c.dm;
import com.google.common.logging.directions.ClientLogEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Logs latencies to Clearcut.
 */
public final class ClearcutLatencyListener implements AttributionListener {
  private final BucketResolver bucketResolver;

  private final AnalyticsLogger loggingService;
  private final Clock clock;
  /**
   * Keyed by start event, so there is at most one open interval per start event.
   */
  private final Map<IntLogEvent, PendingStart> pendingStarts = new HashMap<>();
  /**
   * Keys are stop events and values are the start event each one closes; containsValue therefore
   * tests whether an event is a start.
   */
  private static final bb<IntLogEvent, IntLogEvent>
      endEventByStart;

  /**
   * Keyed by the same six stop events; gives the duration event to record when that stop closes an
   * interval.
   */
  private static final Map<IntLogEvent, ProtoLogEvent> latencyCodeByEvent;

  /**
   * Constructs a new listener using the {@code bucketResolver}.
   */
  public ClearcutLatencyListener(BucketResolver bucketResolver) {
    // ComponentFactoryHolder.componentFactory must already be set, because both the logger and the
    // clock come from it.
    this.loggingService = ComponentFactoryHolder.componentFactory
        .get(LoggingServiceKey.class)
        .getAnalyticsLogger();
    this.bucketResolver = bucketResolver;
    this.clock = ComponentFactoryHolder.componentFactory.get(UtilityProvider.class).getClock();
  }

  /**
   * Resolve a start event from an end event.
   */
  static {
    endEventByStart = new dm<>(5 + 1);
    endEventByStart.put(LocationAttributionMetrics.stop, LocationAttributionMetrics.start);
    endEventByStart.put(
        LocationAttributionMetrics.stopActivitySensors,
        LocationAttributionMetrics.startActivitySensors);

    endEventByStart.put(
        LocationAttributionMetrics.stopGpsStatusListener,
        LocationAttributionMetrics.startGpsStatusListener);

    endEventByStart.put(
        LocationAttributionMetrics.stopNetworkLocationListener,
        LocationAttributionMetrics.startNetworkLocationListener);

    endEventByStart.put(
        LocationAttributionMetrics.stopLocationSensors,
        LocationAttributionMetrics.startLocationSensors);

    endEventByStart.put(
        LocationAttributionMetrics.stopNavonlySensors,
        LocationAttributionMetrics.startNavonlySensors);
  }

  /**
   * Resolve a latency timing event from an end event.
   */
  static {
    Map<IntLogEvent, ProtoLogEvent> latencyMap = new HashMap<>();
    latencyMap.put(LocationAttributionMetrics.stop, LocationAttributionMetrics.onDuration);
    latencyMap.put(
        LocationAttributionMetrics.stopActivitySensors,
        LocationAttributionMetrics.activitySensorsOnDuration);

    latencyMap.put(
        LocationAttributionMetrics.stopGpsStatusListener,
        LocationAttributionMetrics.gpsStatusListenerOnDuration);

    latencyMap.put(
        LocationAttributionMetrics.stopNetworkLocationListener,
        LocationAttributionMetrics.networkLocationListenerOnDuration);

    latencyMap.put(
        LocationAttributionMetrics.stopLocationSensors,
        LocationAttributionMetrics.locationSensorsOnDuration);

    latencyMap.put(
        LocationAttributionMetrics.stopNavonlySensors,
        LocationAttributionMetrics.navonlySensorsOnDuration);

    latencyCodeByEvent = latencyMap;
  }

  /**
   * Resolves clearcut counters for the attribution and logs them.
   */
  @Override
  public final void onEvent(IntLogEvent event, StackTraceElement[] stackTrace) {
    // Read once, so that a start stored here and a latency computed here use the same instant.
    long currentTimestamp = clock.millis();
    Set<AttributionBucket> buckets = bucketResolver.resolveBuckets(stackTrace);
    // Register starts for latencies.
    if (endEventByStart.containsValue(event) && !pendingStarts.containsKey(event)) {
      // A repeated start while one is pending is ignored, so the interval runs from the earliest
      // unmatched start.
      pendingStarts.put(event, new PendingStart(currentTimestamp, buckets));
    }
    for (AttributionBucket bucket : buckets) {

        // Track counters.
        ClearcutCounter clearcutCounter = (ClearcutCounter) loggingService.get(event);
        // The bucket number is passed with 1 to the counter's a method; a null counter skips the
        // bucket.
        int bucketNumber = bucket.number;
        i_2 counter = clearcutCounter.counter;
        if (counter != null) {
          counter.a(bucketNumber, 1L);
        }

    }
    // Resolve latencies.
    if (endEventByStart.containsKey(event)) {
      IntLogEvent startEvent = endEventByStart.get(event);
      if (startEvent != null && pendingStarts.containsKey(startEvent)) {
        ProtoLogEvent latencyEvent = latencyCodeByEvent.get(event);
        if (latencyEvent != null) {
          // Example: a start at 1 000 ms and its stop at 4 500 ms give 3 500 ms, recorded once for
          // each bucket captured at the start, not for the stop's buckets.
          long latencyValue = currentTimestamp - pendingStarts.get(startEvent).startMillis;
          for (AttributionBucket bucket : pendingStarts.get(startEvent).buckets) {

            // Track timers.
            loggingService.logEvent(EventTag.BUCKET_ID, builder -> {
              // Each bucket gets its own BUCKET_ID log entry whose bucketId is the bucket's
              // number, with bit 0x10000000 set in bitField0.
              builder.G();
              ClientLogEvent logEvent = (ClientLogEvent) builder.b_3;
              if (bucket == null) {
                throw new NullPointerException();
              }
              logEvent.bitField0 |= 0x10000000;
              logEvent.bucketId = bucket.number;
            });
            u timer = ((ClearcutTimingEvent) loggingService.get(latencyEvent)).event;
            if (timer != null) {
              timer.b(latencyValue);
            }

          }
          // Removing the entry lets the next start event open a new interval; this only happens
          // when a duration event is mapped for this stop.
          pendingStarts.remove(startEvent);
        }
      }
    }
  }
}
