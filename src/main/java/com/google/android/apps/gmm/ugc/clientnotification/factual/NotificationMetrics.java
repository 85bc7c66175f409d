/*
 * Records factual moderation outcomes as counter metrics through the injected AnalyticsLogger.
 * countItems logs how many of an itinerary's facts count as default priority, and logEvent logs
 * one result level for each decision the notifier makes. Both skip logging without error when the
 * counter's logger is null.
 */
package com.google.android.apps.gmm.ugc.clientnotification.factual;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.TiltJankLevel;
import com.google.android.gms.clearcut.i_2;
import com.google.maps.proto.FactPriority;
import com.google.maps.proto.Itinerary6;
import com.google.maps.proto.RouteRecord;
import com.google.maps.proto.Summary2;

/**
 * A class that registers metrics for factual moderation.
 */
public final class NotificationMetrics {
  /**
   * Public so FactualModerationNotifier can reach the expiry metric directly.
   */
  public final AnalyticsLogger registry;

  @f.b.a_2
  public NotificationMetrics(AnalyticsLogger analyticsLogger) {
    this.registry = analyticsLogger;
  }

  /** Counts and logs the number of default-priority facts in an itinerary. */
  public final void countItems(Itinerary6 itinerary, IntLogEvent event) {
    // Uses the same priority rule as findModerationType but without its strict and fact-type
    // filters. For example, three routes where one first entry has the 8 bit set and a non-default
    // priority give a count of 2.
    int count = 0;
    for (Summary2 summary : itinerary.routes) {
      RouteRecord bundle = summary.entries.get(0);
      if (bundle != null) {
        if ((bundle.index & 8) == 8) {
          int priorityType = FactPriority.forNumber(bundle.priority);
          if (priorityType == 0) {
            priorityType = FactPriority.DEFAULT;
          }
          if (priorityType != FactPriority.DEFAULT) {
            continue;
          }
        }
        count++;
      }
    }
    // The metric registered for the given event must be a ClearcutCounter, or this cast throws.
    ClearcutCounter counter = (ClearcutCounter) registry.getMetric(event);
    i_2 clearcutLogger = counter.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(count, 1L);
    }
  }

  /** Log result of triggering factual moderation notifier. */
  public final void logEvent(int id) {
    ClearcutCounter notificationEvent =
        (ClearcutCounter) registry.getMetric(PhotoAndPlaceMetrics.FACTUAL_MODERATION_NOTIFIER_RESULT);
    // The level is converted with TiltJankLevel.toIndex before logging, so callers pass level
    // constants such as TiltJankLevel.FOUR rather than indexes.
    id = TiltJankLevel.toIndex(id);
    i_2 clearcutLogger = notificationEvent.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(id, 1L);
    }
  }
}
