package com.google.android.apps.gmm.shared.tracing;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named points of the app's lifecycle, each with the elapsed time at which it was last recorded.
 * A recorded point stays pending until it is cancelled.
 */
public final class Timeline {
  private final Map<String, Long> events = new LinkedHashMap<>();

  /** Records the point at the current elapsed time, replacing an earlier record of it. */
  public synchronized void record(String event) {
    events.put(event, SystemClock.elapsedRealtime());
  }

  /** Drops the point if it is pending. */
  public synchronized void cancel(String event) {
    events.remove(event);
  }
}
