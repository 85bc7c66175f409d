/*
 * Switches timing sinks in two steps on the UI thread: init installs a queueing recorder, and
 * createFlushTask later installs an immediate recorder and returns a task that flushes the queue
 * into the new EventLogger. Both recorders are registered with the Tracer.
 */
package com.google.android.apps.gmm.ai.tracing;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.tracing.sink.TimingFactory;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.common.h.c_2;

import javax.annotation.Nullable;

/** Factory of TimingSinks. */
public class TimingRecorderHolder implements TimingFactory {

  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/ai/d/d");

  @Nullable private ImmediateTimingRecorder immediateRecorder;
  @Nullable private QueueingTimingRecorder queueingRecorder;

  private final Clock clock;

  public TimingRecorderHolder(Clock clock) {
    this.clock = clock;
  }

  @Override
  public final void init(Clock clock) {
    ThreadType.UI_THREAD.check(true);
    // Does nothing once either recorder exists, so a repeated init, or one after the switch,
    // creates no second queue.
    if (queueingRecorder == null && immediateRecorder == null) {
      queueingRecorder = new QueueingTimingRecorder(clock);
      Tracer.register(queueingRecorder);
    }
  }

  @Override
  @Nullable
  public final Runnable createFlushTask(EventLogger recorder) {
    ThreadType.UI_THREAD.check(true);
    // Later calls return null; a first call made without a prior init also returns null, since
    // there is no queue to flush.
    if (immediateRecorder == null) {
      Runnable task = null;
      immediateRecorder = new ImmediateTimingRecorder(recorder, clock);
      Tracer.register(immediateRecorder);
      if (queueingRecorder != null) {
        QueueingTimingRecorder old = queueingRecorder;
        // Clearing the field leaves the task as the only holder of the queue.
        queueingRecorder = null;
        task = new ProcessCreateTimeTask(old, recorder);
      }
      return task;
    }
    return null;
  }
}
