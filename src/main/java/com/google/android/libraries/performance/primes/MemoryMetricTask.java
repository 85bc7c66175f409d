/*
 * Captures a stats record off the main thread. While holding renderer.lock, it saves that record
 * as the renderer's latest and records the delta from the record saved before it. If saving
 * reports failure, the saved record is cleared instead.
 */
package com.google.android.libraries.performance.primes;

import android.os.Looper;

import com.google.android.libraries.performance.primes.healthstats.StatsRecord;
import com.google.android.libraries.stitch.util.ThreadUtil;

/**
 * Captures a record on a background thread and records the delta to the previously saved one.
 */
final class MemoryMetricTask implements Runnable {
  private final ChartRenderer renderer;
  private final int type;
  private final String label;
  private final boolean withDetails;

  @Override
  public final void run() {
    ChartRenderer renderer = this.renderer;
    int type = this.type;
    String label = this.label;
    boolean withDetails = this.withDetails;
    // The main thread is looked up once and then cached in ThreadUtil.mainThread.
    if (ThreadUtil.mainThread == null) {
      ThreadUtil.mainThread = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() == ThreadUtil.mainThread) {
      throw new RuntimeException("Must be called on a background thread");
    }
    boolean shutdownRequested = renderer.shutdownRequested;
    if (!shutdownRequested) {
      Object lock = renderer.lock;
      synchronized (lock) {
        // The capture, the read of the previous record and the save share one lock hold, so
        // concurrent tasks cannot interleave and pair a delta with the wrong previous record.
        StatsRecord curr = renderer.captureStats(type, label, withDetails).getRecord();
        // prev must be read before saveRecord, because saveRecord replaces the last record.
        StatsRecord prev = renderer.getLastRecord();
        if (renderer.saveRecord(curr)) {
          renderer.recordDelta(prev, curr);
        } else {
          renderer.clearSavedRecord();
        }
      }
    }
  }

  MemoryMetricTask(ChartRenderer renderer, int type, String label, boolean withDetails) {
    this.renderer = renderer;
    this.type = type;
    this.label = null;
    this.withDetails = true;
  }
}
