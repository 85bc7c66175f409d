/*
 * Runs on the main looper and writes to the owner's sink each event's key, followed by one
 * "BUCKET: count" line per bucket, for example "PLACES: 2".
 */
package com.google.android.apps.gmm.shared.attribution;

import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.LogEvent;

import java.util.Map;

final class FlushTask implements Runnable {
  private final BucketCounter owner;

  FlushTask(BucketCounter owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    BucketCounter bucketCounter = owner;
    for (IntLogEvent event : bucketCounter.countsByEvent.keySet()) {
      LogEvent logEvent = event;
      bucketCounter.sink.write(logEvent.key);
      for (Map.Entry<AttributionBucket, Integer> entry :
          bucketCounter.countsByEvent.get(event).entrySet()) {
        bucketCounter.sink.write(
            String.valueOf(entry.getKey()) + ": " + String.valueOf(entry.getValue()));
      }
    }
    bucketCounter = owner;
    // Reschedules itself every 60 s; counts are never reset, so every flush writes running totals.
    bucketCounter.handler.postDelayed(bucketCounter.flushTask, 60_000L);
  }
}
