/*
 * Runnable handed out when switching to the immediate recorder: it records the process create time
 * with the Tracer, then replays the queued events into the listener.
 */
package com.google.android.apps.gmm.ai.tracing;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.tracing.process.Jiffies;
import com.google.android.apps.gmm.shared.tracing.process.ProcessException;
import com.google.android.apps.gmm.shared.tracing.process.ProcessInfo;
import com.google.android.apps.gmm.shared.util.Logger;

import java.util.concurrent.TimeUnit;

/** Registers the process create time event with a recorder. */
final class ProcessCreateTimeTask implements Runnable {

  private final QueueingTimingRecorder queueingRecorder;
  private final EventLogger listener;

  ProcessCreateTimeTask(QueueingTimingRecorder queueingRecorder, EventLogger listener) {
    this.queueingRecorder = queueingRecorder;
    this.listener = listener;
  }

  @Override
  public final void run() {
    try {
      long seconds = ProcessInfo.getCreateTime();
      long jiffies = Jiffies.getPerSecond();
      // A zero divisor becomes a ProcessException, so it takes the same reporting path as a failed
      // read.
      if (jiffies == 0) {
        throw new ProcessException("jiffies per second = 0");
      }
      // Scales to thousandths before dividing to keep precision; a value of 500 at 100 per second
      // gives 500000 / 100 = 5000 ms.
      long millis = TimeUnit.SECONDS.toMillis(seconds) / jiffies;
      Tracer.recordProcessCreateTime(millis);
    } catch (ProcessException e) {
      Logger.report(new RuntimeException("Couldn't get process create time", e));
    }
    // Reached after success or a ProcessException, so a failed read does not hold back the queued
    // events.
    queueingRecorder.flush(listener);
  }
}
