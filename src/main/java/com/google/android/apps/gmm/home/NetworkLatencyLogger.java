/*
 * Turns the per-attempt timestamps of a finished network request into nine latency phases and
 * records each one into timing events picked by travel mode. onResult reads the final attempt's
 * timestamps, gives up if any is missing, derives the phase durations and calls logLatency once
 * per phase. logLatency looks each phase up in two static tables keyed first by travel mode and
 * then by phase. The always table is used on every call; the conditional table is used only when
 * the logger is enabled and the request was not rejected. Both tables are built once in the static
 * initializer and are only read afterwards.
 */
package com.google.android.apps.gmm.home;

import android.app.Application;

import com.google.android.apps.gmm.passiveassist.api.ResultCallback;
import com.google.android.apps.gmm.shared.net.v2.timing.Attempt;
import com.google.android.apps.gmm.shared.net.v2.timing.RequestTimings;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.HomeVisualElements;
import com.google.android.apps.gmm.util.metrics.ProtoLogEvent;
import com.google.au.proto.TransitCardCategory;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.util.a.bk;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Logs the latency phases of a network request into timing events chosen by the travel mode.
 * Some events are always logged, others only when enabled and the request was not rejected.
 */
public class NetworkLatencyLogger implements ResultCallback {
  /**
   * Map containing timing events for selected card categories that are used for latency phases.
   */
  private static final ev<TransitCardCategory, ev<LatencyPhase, ProtoLogEvent>>
      conditionallyLoggedEvents;
  /**
   * Has the same shape as conditionallyLoggedEvents, but its events get a value on every logged
   * result, whatever the enabled flag or rejection state.
   */
  private static final ev<TransitCardCategory, ev<LatencyPhase, ProtoLogEvent>>
      alwaysLoggedEvents;
  /**
   * Initialize {@link #conditionallyLoggedEvents} and {@link #alwaysLoggedEvents}.
   */
  static {
    // Each per-mode table maps all nine phases. A phase added to LatencyPhase must therefore be
    // added to every table, or the containsKey check in logLatency silently skips it.
    ev<LatencyPhase, ProtoLogEvent> conditionalExplore =
        new ex<LatencyPhase, ProtoLogEvent>()
            .a(LatencyPhase.END_TO_END, HomeVisualElements.CONDITIONAL_EXPLORE_END_TO_END)
            .a(LatencyPhase.FAILED_ATTEMPTS, HomeVisualElements.CONDITIONAL_EXPLORE_FAILED_ATTEMPTS)
            .a(LatencyPhase.FINAL_ATTEMPT_END_TO_END,
                HomeVisualElements.CONDITIONAL_EXPLORE_FINAL_ATTEMPT_END_TO_END)
            .a(LatencyPhase.DISPATCH, HomeVisualElements.CONDITIONAL_EXPLORE_DISPATCH)
            .a(LatencyPhase.REQUIREMENTS, HomeVisualElements.CONDITIONAL_EXPLORE_REQUIREMENTS)
            .a(LatencyPhase.ESTABLISH_CONNECTION,
                HomeVisualElements.CONDITIONAL_EXPLORE_ESTABLISH_CONNECTION)
            .a(LatencyPhase.TRANSMISSION, HomeVisualElements.CONDITIONAL_EXPLORE_TRANSMISSION)
            .a(LatencyPhase.SERVER_FULFILLMENT,
                HomeVisualElements.CONDITIONAL_EXPLORE_SERVER_FULFILLMENT)
            .a(LatencyPhase.READ_RESPONSE, HomeVisualElements.CONDITIONAL_EXPLORE_READ_RESPONSE)
            .a();
    ev<LatencyPhase, ProtoLogEvent> conditionalDriving =
        new ex<LatencyPhase, ProtoLogEvent>()
            .a(LatencyPhase.END_TO_END, HomeVisualElements.CONDITIONAL_DRIVING_END_TO_END)
            .a(LatencyPhase.FAILED_ATTEMPTS, HomeVisualElements.CONDITIONAL_DRIVING_FAILED_ATTEMPTS)
            .a(LatencyPhase.FINAL_ATTEMPT_END_TO_END,
                HomeVisualElements.CONDITIONAL_DRIVING_FINAL_ATTEMPT_END_TO_END)
            .a(LatencyPhase.DISPATCH, HomeVisualElements.CONDITIONAL_DRIVING_DISPATCH)
            .a(LatencyPhase.REQUIREMENTS, HomeVisualElements.CONDITIONAL_DRIVING_REQUIREMENTS)
            .a(LatencyPhase.ESTABLISH_CONNECTION,
                HomeVisualElements.CONDITIONAL_DRIVING_ESTABLISH_CONNECTION)
            .a(LatencyPhase.TRANSMISSION, HomeVisualElements.CONDITIONAL_DRIVING_TRANSMISSION)
            .a(LatencyPhase.SERVER_FULFILLMENT,
                HomeVisualElements.CONDITIONAL_DRIVING_SERVER_FULFILLMENT)
            .a(LatencyPhase.READ_RESPONSE, HomeVisualElements.CONDITIONAL_DRIVING_READ_RESPONSE)
            .a();
    ev<LatencyPhase, ProtoLogEvent> conditionalTransit =
        new ex<LatencyPhase, ProtoLogEvent>()
            .a(LatencyPhase.END_TO_END, HomeVisualElements.CONDITIONAL_TRANSIT_END_TO_END)
            .a(LatencyPhase.FAILED_ATTEMPTS, HomeVisualElements.CONDITIONAL_TRANSIT_FAILED_ATTEMPTS)
            .a(LatencyPhase.FINAL_ATTEMPT_END_TO_END,
                HomeVisualElements.CONDITIONAL_TRANSIT_FINAL_ATTEMPT_END_TO_END)
            .a(LatencyPhase.DISPATCH, HomeVisualElements.CONDITIONAL_TRANSIT_DISPATCH)
            .a(LatencyPhase.REQUIREMENTS, HomeVisualElements.CONDITIONAL_TRANSIT_REQUIREMENTS)
            .a(LatencyPhase.ESTABLISH_CONNECTION,
                HomeVisualElements.CONDITIONAL_TRANSIT_ESTABLISH_CONNECTION)
            .a(LatencyPhase.TRANSMISSION, HomeVisualElements.CONDITIONAL_TRANSIT_TRANSMISSION)
            .a(LatencyPhase.SERVER_FULFILLMENT,
                HomeVisualElements.CONDITIONAL_TRANSIT_SERVER_FULFILLMENT)
            .a(LatencyPhase.READ_RESPONSE, HomeVisualElements.CONDITIONAL_TRANSIT_READ_RESPONSE)
            .a();
    // Only EXPLORE, DRIVING and TRANSIT get entries; any other travel mode finds no table, so
    // nothing conditional is logged for it.
    conditionallyLoggedEvents = new ex<TransitCardCategory,
                                       ev<LatencyPhase, ProtoLogEvent>>()
        .a(TransitCardCategory.EXPLORE, conditionalExplore)
        .a(TransitCardCategory.DRIVING, conditionalDriving)
        .a(TransitCardCategory.TRANSIT, conditionalTransit)
        .a();
    ev<LatencyPhase, ProtoLogEvent> alwaysExplore =
        new ex<LatencyPhase, ProtoLogEvent>()
            .a(LatencyPhase.END_TO_END, HomeVisualElements.EXPLORE_END_TO_END)
            .a(LatencyPhase.FAILED_ATTEMPTS, HomeVisualElements.EXPLORE_FAILED_ATTEMPTS)
            .a(LatencyPhase.FINAL_ATTEMPT_END_TO_END,
                HomeVisualElements.EXPLORE_FINAL_ATTEMPT_END_TO_END)
            .a(LatencyPhase.DISPATCH, HomeVisualElements.EXPLORE_DISPATCH)
            .a(LatencyPhase.REQUIREMENTS, HomeVisualElements.EXPLORE_REQUIREMENTS)
            .a(LatencyPhase.ESTABLISH_CONNECTION, HomeVisualElements.EXPLORE_ESTABLISH_CONNECTION)
            .a(LatencyPhase.TRANSMISSION, HomeVisualElements.EXPLORE_TRANSMISSION)
            .a(LatencyPhase.SERVER_FULFILLMENT, HomeVisualElements.EXPLORE_SERVER_FULFILLMENT)
            .a(LatencyPhase.READ_RESPONSE, HomeVisualElements.EXPLORE_READ_RESPONSE)
            .a();
    ev<LatencyPhase, ProtoLogEvent> alwaysDriving =
        new ex<LatencyPhase, ProtoLogEvent>()
            .a(LatencyPhase.END_TO_END, HomeVisualElements.DRIVING_END_TO_END)
            .a(LatencyPhase.FAILED_ATTEMPTS, HomeVisualElements.DRIVING_FAILED_ATTEMPTS)
            .a(LatencyPhase.FINAL_ATTEMPT_END_TO_END,
                HomeVisualElements.DRIVING_FINAL_ATTEMPT_END_TO_END)
            .a(LatencyPhase.DISPATCH, HomeVisualElements.DRIVING_DISPATCH)
            .a(LatencyPhase.REQUIREMENTS, HomeVisualElements.DRIVING_REQUIREMENTS)
            .a(LatencyPhase.ESTABLISH_CONNECTION, HomeVisualElements.DRIVING_ESTABLISH_CONNECTION)
            .a(LatencyPhase.TRANSMISSION, HomeVisualElements.DRIVING_TRANSMISSION)
            .a(LatencyPhase.SERVER_FULFILLMENT, HomeVisualElements.DRIVING_SERVER_FULFILLMENT)
            .a(LatencyPhase.READ_RESPONSE, HomeVisualElements.DRIVING_READ_RESPONSE)
            .a();
    ev<LatencyPhase, ProtoLogEvent> alwaysTransit =
        new ex<LatencyPhase, ProtoLogEvent>()
            .a(LatencyPhase.END_TO_END, HomeVisualElements.TRANSIT_END_TO_END)
            .a(LatencyPhase.FAILED_ATTEMPTS, HomeVisualElements.TRANSIT_FAILED_ATTEMPTS)
            .a(LatencyPhase.FINAL_ATTEMPT_END_TO_END,
                HomeVisualElements.TRANSIT_FINAL_ATTEMPT_END_TO_END)
            .a(LatencyPhase.DISPATCH, HomeVisualElements.TRANSIT_DISPATCH)
            .a(LatencyPhase.REQUIREMENTS, HomeVisualElements.TRANSIT_REQUIREMENTS)
            .a(LatencyPhase.ESTABLISH_CONNECTION, HomeVisualElements.TRANSIT_ESTABLISH_CONNECTION)
            .a(LatencyPhase.TRANSMISSION, HomeVisualElements.TRANSIT_TRANSMISSION)
            .a(LatencyPhase.SERVER_FULFILLMENT, HomeVisualElements.TRANSIT_SERVER_FULFILLMENT)
            .a(LatencyPhase.READ_RESPONSE, HomeVisualElements.TRANSIT_READ_RESPONSE)
            .a();
    // Uses the same three travel modes as the conditional table, so a mode is logged in both
    // tables or in neither.
    alwaysLoggedEvents = new ex<TransitCardCategory,
                             ev<LatencyPhase, ProtoLogEvent>>()
        .a(TransitCardCategory.EXPLORE, alwaysExplore)
        .a(TransitCardCategory.DRIVING, alwaysDriving)
        .a(TransitCardCategory.TRANSIT, alwaysTransit)
        .a();
  }

  /**
   * Flag indicating if conditionally logged events will be logged or not.
   */
  private final boolean enabled;

  /**
   * Travel mode that selects the events to log into.
   */
  private final TransitCardCategory travelMode;

  /**
   * Analytics logger to get the event to log into.
   */
  private final AnalyticsLogger eventLogger;

  /**
   * travelMode and enabled are fixed for the logger's lifetime, so one instance always records
   * into the tables of a single mode.
   */
  NetworkLatencyLogger(boolean enabled,
                       TransitCardCategory travelMode,
                       Application application,
                       PreferenceStore settings,
                       Executor backgroundExecutor,
                       AnalyticsLogger eventLogger) {
    this.enabled = enabled;
    this.travelMode = travelMode;
    this.eventLogger = eventLogger;
  }

  @Override public final void onResult(long requestStart,
                                       RequestTimings timings, long serverFulfillmentMs,
                                       boolean isRejectedByFe) {
    // The last attempt is read next, so timings must hold at least one attempt.
    List<Attempt> attempts = bk.a(timings.getAttempts());

    Attempt lastAttempt = attempts.get(attempts.size() - 1);
    Long requirementsTimeMs = lastAttempt.getRequirementsTime();
    Long establishConnectionTimeMs = lastAttempt.getConnectionTime();
    Long requestSentTimeMs = lastAttempt.getRequestSentTime();
    Long responseStartTimeMs = lastAttempt.getResponseStartTime();
    Long responseEndTimeMs = lastAttempt.getResponseEndTime();
    // If any timestamp of the final attempt is missing, the phases cannot be derived, so the whole
    // result is dropped and neither table gets a value.
    if (requirementsTimeMs == null
        || establishConnectionTimeMs == null
        || requestSentTimeMs == null
        || responseStartTimeMs == null
        || responseEndTimeMs == null) {
      return;
    }

    // Worked example: requestStart 1000, firstAttemptTime 1020, final attempt requirements 1300,
    // connection 1310, request sent 1350, response start 1500, response end 1540, endTime 1550 and
    // server time 100. These give end to end 550, dispatch 20, final attempt 250, requirements 10,
    // connection 40, read 40 and transmission 50.
    long endToEndTimeMs = timings.endTime - requestStart;
    // With one attempt nothing failed, so the value is 0. Otherwise everything from the first
    // attempt's start up to the final attempt's requirements time counts as failed: 1300 - 1020 =
    // 280 in the example.
    long failedAttemptsTimeMs = attempts.size() == 1 ? 0
        : requirementsTimeMs - timings.firstAttemptTime;
    long finalAttemptEndToEndTimeMs = timings.endTime - requirementsTimeMs;
    long dispatchTimeMs = timings.firstAttemptTime - requestStart;
    // The phases chain along the final attempt's timeline. Requirements ends when the connection
    // starts, and the connection ends when the request is sent, so adjacent phases neither overlap
    // nor leave gaps.
    long establishConnectionMs = requestSentTimeMs - establishConnectionTimeMs;
    long requirementsTimeMsLong = establishConnectionTimeMs - requirementsTimeMs;
    // Read time runs from the first response byte to the last. The transmission time below is the
    // gap from sending to the first byte minus the server-reported time: 150 - 100 = 50 in the
    // example.
    long readResponseMs = responseEndTimeMs - responseStartTimeMs;
    // Time between sending and the first response byte, without the time spent on the server.
    long transmissionMs =  responseStartTimeMs - requestSentTimeMs - serverFulfillmentMs;

    // Conditional events need both the enabled flag and a request the front end did not reject;
    // always events ignore this value.
    boolean isUserInBucket = enabled && !isRejectedByFe;

    // Each call writes to the always table first and then possibly to the conditional table. The
    // order of the phases here only decides the order of those writes.
    logLatency(isUserInBucket, LatencyPhase.END_TO_END, endToEndTimeMs);
    logLatency(isUserInBucket, LatencyPhase.FAILED_ATTEMPTS, failedAttemptsTimeMs);
    logLatency(isUserInBucket,
               LatencyPhase.FINAL_ATTEMPT_END_TO_END, finalAttemptEndToEndTimeMs);
    logLatency(isUserInBucket, LatencyPhase.DISPATCH, dispatchTimeMs);
    logLatency(isUserInBucket, LatencyPhase.REQUIREMENTS, requirementsTimeMsLong);
    logLatency(isUserInBucket, LatencyPhase.ESTABLISH_CONNECTION,
               establishConnectionMs);
    logLatency(isUserInBucket, LatencyPhase.READ_RESPONSE, readResponseMs);
    logLatency(isUserInBucket, LatencyPhase.SERVER_FULFILLMENT,
               serverFulfillmentMs);
    logLatency(isUserInBucket, LatencyPhase.TRANSMISSION, transmissionMs);
  }

   /**
    * Looks up the event for phase under travelMode in the always table and passes timeMs to it. It
    * then does the same with the conditional table, but only when conditionally is true. A missing
    * mode, a missing phase or a null event field skips that table without throwing.
    */
   private void logLatency(boolean conditionally, LatencyPhase phase,
                           long timeMs) {
    ev<LatencyPhase, ProtoLogEvent> alwaysForTravelMode =
        alwaysLoggedEvents.get(travelMode);
    if (alwaysForTravelMode != null && alwaysForTravelMode.containsKey(phase)) {
      // The timing event is cast to ClearcutTimingEvent. Its event field may be null, and in that
      // case this table records nothing.
      ClearcutTimingEvent clearcutEvent = (ClearcutTimingEvent) eventLogger.getTimingEvent(
          alwaysForTravelMode.get(phase));

      if (clearcutEvent.event != null) {
        clearcutEvent.event.b(timeMs);
      }
    }
    // Returning here keeps disabled or rejected requests out of the conditional events, after
    // their always event has already been recorded.
    if (!conditionally) {
      return;
    }
    ev<LatencyPhase, ProtoLogEvent> conditionallyForTravelMode =
        conditionallyLoggedEvents.get(travelMode);
    // When the mode or phase has no entry, this table is skipped just as the always table is.
    if (conditionallyForTravelMode == null
        || !conditionallyForTravelMode.containsKey(phase)) {
      return;
    }
    ClearcutTimingEvent clearcutEvent = (ClearcutTimingEvent) eventLogger.getTimingEvent(
        conditionallyForTravelMode.get(phase));
    if (clearcutEvent.event != null) {
      clearcutEvent.event.b(timeMs);
    }
  }
}
