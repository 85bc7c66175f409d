package com.google.android.apps.gmm.ai.tracing.sink;

import com.google.common.logging.LogLevel;

/** Records performance related events. */
public interface TimingSink {

  /**
   * Records a timing event, defined by a label.
   */
  void recordEvent(LogLevel report);

  /**
   * Records a timing event, defined by an event time.
   */
  void recordEventTime(long when);
}
