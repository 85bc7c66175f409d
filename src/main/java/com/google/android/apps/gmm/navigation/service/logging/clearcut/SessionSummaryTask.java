/*
 * Runs end-of-session work on the SessionLogger: flushes the client logger and the location logger
 * when one exists, then builds a text summary of session length and sampled-versus-total counts,
 * and finally runs the optional completion callback. It only reads the session logger's loggers,
 * times and counters.
 */
package com.google.android.apps.gmm.navigation.service.logging.clearcut;

import com.google.common.a.be;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Flushes the client and location loggers, builds a summary of the session's stats and then runs
 * the completion callback.
 */
final class SessionSummaryTask implements Runnable {
  private final SessionLogger sessionLogger;
  private final Runnable onComplete;

  @Override
  public final void run() {
    SessionLogger sessionLogger = this.sessionLogger;
    Runnable onComplete = this.onComplete;

    sessionLogger.clientLogger.flush();

    LocationLogger locationLogger = sessionLogger.locationLogger;
    if (locationLogger != null) {
      locationLogger.flush();
    }

    StringBuilder summary = new StringBuilder();
    // An unset end time gives 0; e.g. start 1000 and end 61500 give 60500 ms, printed as 60s
    // because toSeconds truncates.
    long sessionDuration =
        sessionLogger.endTime == Long.MIN_VALUE
            ? 0
            : sessionLogger.endTime - sessionLogger.startTime;
    summary.append("session length: ").append(TimeUnit.MILLISECONDS.toSeconds(sessionDuration));
    summary.append("s");

    sessionLogger.clientLogger.appendSummary(summary, sessionDuration);

    LocationLogger clearcutLocationLogger = sessionLogger.locationLogger;
    if (clearcutLocationLogger != null) {
      clearcutLocationLogger.appendSummary(summary, sessionDuration);
    }

    // Count lines need a positive duration; map entries pass a then b in the same
    // sampled-then-total positions as the two fixed categories.
    if (sessionDuration > 0) {
      SampleCounts metric = sessionLogger.locationSamples;
      SessionLogger.appendCounts(
          summary, sessionDuration, "Location sample", metric.sampled, metric.total);
      SessionLogger.appendCounts(
          summary,
          sessionDuration,
          "Client event",
          sessionLogger.clientEventsSampled,
          sessionLogger.clientEventsTotal);

      for (Map.Entry<String, be<Integer, Integer>> entry :
          sessionLogger.eventCounts.entrySet()) {
        SessionLogger.appendCounts(
            summary,
            sessionDuration,
            entry.getKey(),
            entry.getValue().a.intValue(),
            entry.getValue().b.intValue());
      }
    }

    // The callback is optional and runs last, after both flushes and the summary.
    if (onComplete != null) {
      onComplete.run();
    }
  }

  SessionSummaryTask(
      SessionLogger sessionLogger,
      Runnable onComplete) {
    this.sessionLogger = sessionLogger;
    this.onComplete = onComplete;
  }
}
