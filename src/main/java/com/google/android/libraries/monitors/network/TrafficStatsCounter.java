/*
 * Reads per-UID byte totals from TrafficStats and subtracts the values captured in the
 * constructor. The first reads therefore start near zero rather than at the totals for the UID's
 * whole lifetime.
 */
package com.google.android.libraries.monitors.network;

import android.net.TrafficStats;

/** Reports network traffic since the counter was created. */
final class TrafficStatsCounter implements TrafficCounter {

  private final int uid;
  private final long rxBaseline;
  private final long txBaseline;

  public TrafficStatsCounter(int uid) {
    this.uid = uid;
    this.rxBaseline = TrafficStats.getUidRxBytes(uid);
    this.txBaseline = TrafficStats.getUidTxBytes(uid);
  }

  @Override
  public final long getRxBytes() {
    return TrafficStats.getUidRxBytes(this.uid) - this.rxBaseline;
  }

  @Override
  public final long getTxBytes() {
    return TrafficStats.getUidTxBytes(this.uid) - this.txBaseline;
  }
}
