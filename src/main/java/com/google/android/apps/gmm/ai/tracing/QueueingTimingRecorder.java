/*
 * Sink used before an EventLogger exists: each event is stored as a code and timestamp pair, and
 * flush later sends the pairs in arrival order through logTiming, whose offset then includes the
 * time spent waiting.
 */
package com.google.android.apps.gmm.ai.tracing;

import android.util.Pair;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.libraries.clock.Clock;
import com.google.common.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

/** Queues up events until the given recorder is specified. */
public final class QueueingTimingRecorder extends BaseTimingRecorder {

  private final List<Pair<LogLevel, Long>> pending = new ArrayList<>();

  public QueueingTimingRecorder(Clock clock) {
    super(clock);
  }

  @Override
  public final void recordEvent(LogLevel report) {
    // The clock is read before taking the lock, so the timestamp is the call time even if a flush
    // is holding the lock.
    long when = clock.now();
    enqueue(report, when);
  }

  private synchronized void enqueue(LogLevel report, long when) {
    pending.add(Pair.create(report, when));
  }

  @Override
  public final synchronized void recordEventTime(long when) {
    enqueue(LogLevel.EVENT_TIME, when);
  }

  final synchronized void flush(EventLogger recorder) {
    for (Pair<LogLevel, Long> pair : pending) {
      logTiming(recorder, pair.first, pair.second);
    }
    // Cleared only after every pair is logged; the lock keeps new entries out until then.
    pending.clear();
  }
}
