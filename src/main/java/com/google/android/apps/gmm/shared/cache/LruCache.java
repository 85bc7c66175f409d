package com.google.android.apps.gmm.shared.cache;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.BooleanLogEvent;

/**
 * Counts a cache's hits and misses; the event that they are counted under is read from the
 * logger at the first lookup.
 */
public final class LruCache implements CacheController {
  private final AnalyticsLogger logger;
  private final BooleanLogEvent event;
  private Object record;
  private int hits;
  private int misses;

  public LruCache(AnalyticsLogger logger, BooleanLogEvent event) {
    this.logger = logger;
    this.event = event;
  }

  @Override
  public synchronized void recordHit() {
    open();
    hits++;
  }

  @Override
  public synchronized void recordMiss() {
    open();
    misses++;
  }

  private void open() {
    if (record == null && logger != null) {
      record = logger.getCounter(event);
    }
  }
}
