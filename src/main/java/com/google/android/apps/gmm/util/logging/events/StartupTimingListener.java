package com.google.android.apps.gmm.util.logging.events;

import com.google.android.apps.gmm.util.metrics.ProtoLogEvent;
import com.google.common.logging.y;

/** Told of the app's startup phases, and reports their timings when flushed. */
public interface StartupTimingListener {

  /** Marks an event whose time is to be recorded once it happens. */
  void addPendingEvent(ProtoLogEvent event);

  void removePendingEvent(ProtoLogEvent event);

  /** Records the time of an event added with addPendingEvent. */
  void recordPendingEvent(ProtoLogEvent event);

  /** Records when the process was created, on the friendly system clock. */
  void recordCreateProcess(long friendlySystemClockMillis);

  /** Records the time of a startup phase. */
  void recordEventTime(y phase);

  void setStartState(boolean started, boolean cleanStart);

  /** Reports the recorded timings and clears them. */
  void flushTimings();

  /** The name some callers use for flushTimings. */
  default void flush() {
    flushTimings();
  }

  /** Has whether the start was clean logged with the cold start event. */
  void registerColdStartListener();
}
