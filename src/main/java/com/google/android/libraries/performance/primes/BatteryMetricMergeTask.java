/*
 * Walks the futures in list order, starting from the renderer's last saved record. It records a
 * delta between each pair of consecutive successful results and finally saves the last record
 * reached. Example: with no saved record and futures yielding A, a failure, then B, A becomes the
 * baseline, the failure is logged and skipped, the delta from A to B is recorded, and B is saved.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.healthstats.StatsRecord;
import com.google.android.libraries.performance.primes.battery.StatsResult;

import java.util.List;
import java.util.concurrent.Future;

/** Records the deltas between consecutive collected records and saves the last one. */
final class BatteryMetricMergeTask implements Runnable {

  private final ChartRenderer renderer;
  private final List futures;

  @Override
  public final void run() {
    ChartRenderer renderer = this.renderer;
    List futures = this.futures;
    StatsRecord previous = renderer.getLastRecord();
    for (Future future : (List<Future>) futures) {
      StatsRecord current;
      try {
        current = ((StatsResult) future.get()).getRecord();
      } catch (Exception e) {
        PrimesLogger.log(6, "BatteryMetricService", "unpexpected failure", new Object[0]);
        continue;
      }
      // The first available record only sets the baseline; no delta is recorded for it.
      if (previous == null) {
        previous = current;
        continue;
      }
      try {
        renderer.recordDelta(previous, current);
      } catch (Exception e) {
        PrimesLogger.log(6, "BatteryMetricService", "unpexpected failure", new Object[0]);
      }
      // The baseline advances even when recordDelta throws, so one failing pair does not block
      // later deltas.
      previous = current;
    }

    // If nothing was saved before and every future failed, previous is still null at this point.
    renderer.saveRecord(previous);
  }

  BatteryMetricMergeTask(ChartRenderer renderer, List futures) {
    this.renderer = renderer;
    this.futures = futures;
  }
}
