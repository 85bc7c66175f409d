package com.google.android.apps.gmm.streetview.timing;

import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.stats.TimingStat;

/**
 * Bundle of the timers used to report Street View timing stats.
 */
public final class StreetViewTimers {
  public final AnalyticsLogger metrics;
  public final ClearcutTimingTask loadTimer;
  public final ClearcutTimingTask renderTimer;
  public boolean active;

  /**
   * @param analytics the AnalyticsLogger that supplies the timing sessions.
   */
  public StreetViewTimers(AnalyticsLogger analytics) {
    // Both timers start at construction, render before load. active starts false and is not
    // changed here.
    metrics = analytics;
    active = false;
    // Assumes getSession returns a ClearcutTimingSession for these stats, otherwise this throws
    // ClassCastException.
    renderTimer = ((ClearcutTimingSession)
        metrics.getSession(TimingStat.RENDER))
           .startTimer();
    loadTimer = ((ClearcutTimingSession)
        metrics.getSession(TimingStat.LOAD))
           .startTimer();
  }
}
