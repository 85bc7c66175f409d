package com.google.android.libraries.performance.primes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

/**
 * Screen state change receiver for Primes memory monitoring. Starts a short timer after the display
 * goes off. Repetitions are gated by {@link MemoryDumpScheduler#dumpInProgress}, set by {@link
 * EventCountCollector#onAnalysisStateChanged(boolean)}. Cancels the timer if screen turns on while
 * a dump is pending.
 */
final class ScreenStateReceiver extends BroadcastReceiver {
  public final MemoryDumpScheduler monitor;

  ScreenStateReceiver(MemoryDumpScheduler monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // If screen turned on, see if that timer can be cancelled.
    if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
      // Screen-on only cancels the timer; the receiver stays registered, so the next screen-off
      // schedules a new attempt.
      if (monitor.dumpInProgress.get()) {
        monitor.cancelPendingDump();
      }
      return;
    }

    // Defer a heap dump attempt for a few seconds, cancelling the previous one if possible.
    monitor.cancelPendingDump();
    monitor.pendingFuture =
        monitor.executor.get().schedule(
            new DumpFlushTask(this, context), 5, TimeUnit.SECONDS);
  }
}
