package com.google.android.apps.gmm.shared.attribution;

import com.google.android.apps.gmm.util.metrics.IntLogEvent;

/**
 * Listens for an {@link IntLogEvent} plus the stack trace at the time of publication.
 */
public interface AttributionListener {
  /**
   * The stack trace is captured when the event is tracked, so for events buffered before the first
   * flush it can be much older than the delivery.
   */
  void onEvent(IntLogEvent event, StackTraceElement[] stackTrace);
}
