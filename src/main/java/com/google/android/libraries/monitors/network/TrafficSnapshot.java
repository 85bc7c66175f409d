/*
 * Cumulative sent and received byte counts taken together at one moment.
 */
package com.google.android.libraries.monitors.network;

public final class TrafficSnapshot {
  public final long txBytes;
  public final long rxBytes;

  public TrafficSnapshot(long txBytes, long rxBytes) {
    this.txBytes = txBytes;
    this.rxBytes = rxBytes;
  }
}
