package com.google.android.apps.gmm.ai.tracing.sink;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.libraries.clock.Clock;

import javax.annotation.Nullable;

/** Provides methods to initialize a TimingSink. */
public interface TimingFactory {

  /** Starts queueing timing events, timed with the provided clock. */
  void init(Clock clock);

  /** Switches to logging with the given recorder; returns a task that flushes queued events. */
  @Nullable
  Runnable createFlushTask(EventLogger recorder);
}
