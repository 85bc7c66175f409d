/*
 * Holds the clock time and resolved buckets of a start event until ClearcutLatencyListener sees
 * the matching stop.
 */
package com.google.android.apps.gmm.shared.attribution;

import java.util.Set;

final class PendingStart {
  public final long startMillis;
  public final Set<AttributionBucket> buckets;

  /**
   * Constructs a new instance.
   */
  PendingStart(long startMillis, Set<AttributionBucket> buckets) {
    this.startMillis = startMillis;
    this.buckets = buckets;
  }
}
