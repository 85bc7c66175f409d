/*
 * Holds timing state shared by its users: the clock, a detailed-timings flag read from client
 * parameters, three Clearcut timers started at construction, the logger they came from, and a
 * fixed array of NUM_RECENT_TIMINGS longs with plain counters beside it. Only enabled and
 * timingsWritten are volatile, so writes to them from other threads become visible; the other
 * counters have no synchronization in this class.
 */
package com.google.android.apps.gmm.ai.timing;

import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.metrics.events.ClearcutEvent;
import com.google.android.apps.gmm.util.logging.ClearcutEventLogger;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.client.ClientParameters;

import javax.inject.Inject;

/**
 * Contains shared timing state and timers.
 */
public class TimingState {

  /**
   * Number of recent timing events to keep track of.
   */
  static final int NUM_RECENT_TIMINGS = 100;

  public final Clock clock;

  public final boolean detailedTimings;
  public final ClearcutTimingTask ueTimer;
  public final ClearcutTimingTask renderTimer;
  public final ClearcutTimingTask inputTimer;

  public final ClearcutEventLogger logger;

  public final long[] recentTimings = new long[NUM_RECENT_TIMINGS];

  public volatile boolean enabled = false;
  public volatile int timingsWritten = 0;

  public int pendingTimings = 0;
  public long lastNow;
  public int bytesDropped = 0;
  public int recentTimingsIndex = 0;

  @Inject
  public TimingState(Clock clock, ClientParameters clientParameters, ClearcutEventLogger logger) {
    this.clock = clock;
    detailedTimings = clientParameters.detailedTimingsEnabled;
    // Each cast requires logger.get to return a ClearcutTimingSession for that event, or
    // construction fails with a ClassCastException; the three timers start here, in this order.
    ueTimer = ((ClearcutTimingSession) logger.get(ClearcutEvent.UE_TIMING)).startTimer();
    renderTimer = ((ClearcutTimingSession) logger.get(ClearcutEvent.RENDER_TIMING)).startTimer();
    inputTimer = ((ClearcutTimingSession) logger.get(ClearcutEvent.INPUT_TIMING)).startTimer();
    this.logger = logger;
  }
}
