/*
 * Keeps running per-event, per-bucket tallies of how often each bucket appeared in an event's
 * resolved stack trace. onEvent updates the nested concurrent maps, and a FlushTask posted to the
 * main looper periodically writes them to the sink, which is a NullSink that discards everything
 * when built through the public constructor.
 */
package com.google.android.apps.gmm.shared.attribution;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.util.metrics.IntLogEvent;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts the buckets in which IntLogEvents were triggered.
 */
public class BucketCounter implements AttributionListener {
  public final LogSink sink;
  private final BucketResolver resolver;
  public final Runnable flushTask;
  public final Handler handler;
  public final ConcurrentHashMap<IntLogEvent, ConcurrentHashMap<AttributionBucket, Integer>>
      countsByEvent;

  /**
   * Constructs an {@link BucketCounter} whose output is discarded.
   */
  @SuppressLint("LogConditional")
  public BucketCounter(BucketResolver resolver) {
    this(resolver, NullSink.INSTANCE);
  }

  private BucketCounter(BucketResolver resolver, LogSink sink) {
    this.flushTask = new FlushTask(this);
    this.handler = new Handler(Looper.getMainLooper());
    this.countsByEvent = new ConcurrentHashMap<>();
    this.sink = sink;
    this.resolver = resolver;
    // The first flush runs 30 s after construction; FlushTask then reposts itself every 60 s.
    handler.postDelayed(flushTask, 30_000);
  }

  /**
   * Adds the event to the count.
   */
  @Override
  public final void onEvent(IntLogEvent event, StackTraceElement[] stackTrace) {
    // find the counter for event
    ConcurrentHashMap<AttributionBucket, Integer> counters = countsByEvent.get(event);
    if (counters == null) {
      counters = new ConcurrentHashMap<>();
      countsByEvent.put(event, counters);
    }

    // increment counter for each bucket
    Set<AttributionBucket> buckets = resolver.resolveBuckets(stackTrace);
    // Buckets arrive as a set, so each bucket is counted at most once per event; two calls that
    // both resolve to {PLACES, SYSTEM} leave PLACES: 2 and SYSTEM: 2.
    for (AttributionBucket bucket : buckets) {
      Integer counter = counters.get(bucket);
      if (counter == null) {
        counter = 0;
      }
      counter += 1;
      counters.put(bucket, counter);
    }
  }
}
