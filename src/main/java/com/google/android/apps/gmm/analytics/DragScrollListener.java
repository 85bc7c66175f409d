/*
 * Logs one DRAG user action through the event logger, tagged with the given source, whenever a
 * reported state goes from 0 to a non-zero value, throttled by the clock.
 */
package com.google.android.apps.gmm.analytics;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.analytics.logging.UserInteraction;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.directions.DragType;

public final class DragScrollListener extends es {
  private final Clock clock;
  private final EventLogger eventLogger;
  private final Ue3LoggingParams eventSource;
  /**
   * Time of the last logged drag; it changes only when an event is logged, so suppressed
   * transitions do not extend the window.
   */
  private long lastEventTime = 0;
  private boolean wasDragging = false;

  public DragScrollListener(Clock clock, EventLogger eventLogger, Ue3LoggingParams eventSource) {
    this.clock = clock;
    this.eventLogger = eventLogger;
    this.eventSource = eventSource;
  }

  @Override
  public final void a(RecyclerView view, int newState) {
    if (!this.wasDragging && newState != 0) {
      long now = this.clock.currentTimeMillis();
      // Logs at most one drag event per 500 ms.
      if (now - this.lastEventTime > 500) {
        this.lastEventTime = now;
        this.eventLogger.logUserAction(new UserInteraction(DragType.DRAG), this.eventSource);
      }
    }
    // Updated on every call so only a move out of state 0 counts; states 1 then 2 in a row log
    // once.
    this.wasDragging = newState != 0;
  }
}
