/*
 * Each method looks up one metric from the AnalyticsLogger, casts it to a counter or timing
 * wrapper, and passes a value on only when that wrapper holds a non-null underlying logger, so
 * metrics that are not set up are skipped without error. Counter methods pass an integer code
 * taken from their argument, with a count of 1. Timing methods pass a single long value.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.traffic.notification.api.NotificationProcessingOutcome;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CommuteNotificationEvent;
import com.google.android.apps.gmm.util.logging.metrics.CommuteNotificationMetrics;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.gmm.util.metrics.SignInState;

import javax.inject.Inject;

/** Wrapper for logging transit related client metrics. */
public class TransitClearcutLogger {
  public final AnalyticsLogger analyticsLogger;

  @Inject
  public TransitClearcutLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * Rounds value times 200 to the nearest long: for example, 0.5 becomes 100, and 0.123 becomes 25
   * because 24.6 rounds up.
   */
  public final void logScaledRatio(float value) {
    long scaledRatio = Math.round(value * 200.0f);
    com.google.android.gms.clearcut.u event = ((ClearcutTimingEvent) this.analyticsLogger.getMetric(NotificationMetrics.transitStationNotificationElsaConfidence)).event;
    if (event != null) {
      event.b(scaledRatio);
    }
  }

  /**
   * Passes value directly as the early-exit-kind code; TransitNotificationsConfig supplies an
   * event code minus one.
   */
  public final void logCount(int value) {
    com.google.android.gms.clearcut.i_2 clearcutLogger = ((ClearcutCounter) this.analyticsLogger.getMetric(NotificationMetrics.transitStationNotificationEarlyExitKind)).counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(value, 1L);
    }
  }

  /**
   * Keyed by the commute notification event's code field.
   */
  public final void logEventMetric(CommuteNotificationEvent commuteNotificationEvent) {
    ClearcutCounter analyticsLogger = (ClearcutCounter) this.analyticsLogger.getMetric(CommuteNotificationMetrics.commuteNotificationEvent);
    int code = commuteNotificationEvent.code;
    com.google.android.gms.clearcut.i_2 clearcutLogger = analyticsLogger.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(code, 1L);
    }
  }

  /**
   * Passes the value unscaled to the commute-notification duration metric, unlike logScaledRatio.
   */
  public final void logDuration(long value) {
    com.google.android.gms.clearcut.u event = ((ClearcutTimingEvent) this.analyticsLogger.getMetric(CommuteNotificationMetrics.commuteNotificationDuration)).event;
    if (event != null) {
      event.b(value);
    }
  }

  /**
   * Uses the transit-commute processing-outcome metric, keyed by the outcome's code.
   */
  public final void logTrafficNotification(NotificationProcessingOutcome outcome) {
    ClearcutCounter analyticsLogger = (ClearcutCounter) this.analyticsLogger.getMetric(NotificationMetrics.smartspaceNotificationProcessingOutcomeTransitCommute);
    int code = outcome.code;
    com.google.android.gms.clearcut.i_2 clearcutLogger = analyticsLogger.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(code, 1L);
    }
    String str = outcome.description;
  }

  /**
   * Passes SignInState.code as the key; SignedInStateCallback reports ENABLED, DISABLED,
   * NOT_SIGNED_IN or EXCEPTION here.
   */
  public final void logStatus(SignInState signInState) {
    ClearcutCounter analyticsLogger = (ClearcutCounter) this.analyticsLogger.getMetric(NotificationMetrics.transitStationNotificationLocationHistoryCheckResult);
    int code = signInState.code;
    com.google.android.gms.clearcut.i_2 clearcutLogger = analyticsLogger.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(code, 1L);
    }
  }
}
