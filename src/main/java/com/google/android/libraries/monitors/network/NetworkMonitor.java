/*
 * Polling monitor whose snapshots are this app's sent and received byte totals, read together
 * under the instance lock. The default constructor counts the current process UID from
 * construction time and passes 2000 and a null thread factory to PollingMonitor.
 */
package com.google.android.libraries.monitors.network;

import android.os.Process;

import f.meta.RuntimeMarker;

import com.google.android.libraries.monitors.PollingMonitor;

import java.util.concurrent.ThreadFactory;

public final class NetworkMonitor extends PollingMonitor {
  @RuntimeMarker
  private final TrafficCounter trafficSource;

  public NetworkMonitor() {
    this(new TrafficStatsCounter(Process.myUid()), null);
  }

  public NetworkMonitor(TrafficCounter trafficSource, @RuntimeMarker ThreadFactory threadFactory) {
    super(threadFactory, 2000);
    this.trafficSource = trafficSource;
  }

  private synchronized TrafficSnapshot readSnapshot() {
    return new TrafficSnapshot(this.trafficSource.getTxBytes(), this.trafficSource.getRxBytes());
  }

  @Override
  public final Object takeSnapshot() {
    return readSnapshot();
  }
}
