/*
 * Sink used once an EventLogger exists: labelled events go straight to the logger as coded events
 * with no timestamp, while explicit times go through logTiming with the EVENT_TIME code and their
 * offset from now.
 */
package com.google.android.apps.gmm.ai.tracing;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.libraries.clock.Clock;
import com.google.common.logging.LogLevel;

/** Records a timing event with an EventLogger. */
public final class ImmediateTimingRecorder extends BaseTimingRecorder {

  private final EventLogger recorder;

  public ImmediateTimingRecorder(EventLogger recorder, Clock clock) {
    super(clock);
    this.recorder = recorder;
  }

  @Override
  public final void recordEvent(LogLevel report) {
    recorder.logCodedEvent(report, null);
  }

  @Override
  public final void recordEventTime(long when) {
    logTiming(recorder, LogLevel.EVENT_TIME, when);
  }
}
