/*
 * Times one suggest session and logs it once. start records the clock time and addEvent keeps
 * events only while timing. finish stops the timer, builds a SuggestLogEvent from the times and
 * events, hands it to the EventLogger only when enabled, and marks the session logged. Later
 * finish calls return null, and a later start throws, until reset clears all state including the
 * event list.
 */
package com.google.android.apps.gmm.suggest.session;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.libraries.time.Clock;
import f.meta.a_2;

import java.util.ArrayList;
import java.util.List;

public class SuggestSession {
  private final List<SuggestContext2> events = new ArrayList<SuggestContext2>();
  private boolean enabled;
  private boolean timing;
  private boolean logged;
  private long startTime;
  private long endTime;

  public SuggestSession() {
    reset();
  }

  public final synchronized void reset() {
    enabled = false;
    timing = false;
    logged = false;
    startTime = 0;
    endTime = 0;
    if (events != null) {
      events.clear();
    }
  }

  public final synchronized void setEnabled(boolean enable) {
    enabled = enable;
  }

  public final synchronized boolean isEnabled() {
    return enabled;
  }

  public final synchronized void start(Clock clock) {
    if (logged) throw new IllegalStateException();
    if (timing) throw new IllegalStateException();
    startTime = clock.now();
    timing = true;
  }

  private synchronized void stop(Clock clock) {
    if (logged) throw new IllegalStateException();
    if (!timing) throw new IllegalStateException();
    // A start time of 0 is taken as never started.
    if (startTime == 0) throw new IllegalStateException();
    endTime = clock.now();
    timing = false;
  }

  public final synchronized void addEvent(SuggestContext2 context) {
    // Events added before start or after finish are dropped without notice.
    if (timing) events.add(context);
  }

  // Nothing to check before the session is logged.
  private synchronized void validate() {
  }

  @a_2
  public final synchronized SuggestLogEvent finish(
      SuggestContext context,
      EventLogger eventLogger,
      Clock clock) {
    SuggestLogEvent suggestLog = null;

    // A second finish returns null and logs nothing.
    if (!logged) {
      validate();

      // Throws IllegalStateException unless start ran since the last reset.
      stop(clock);

      suggestLog = new SuggestLogEvent(startTime, endTime, context, events, clock);

      if (enabled) {
        eventLogger.logBuilders(suggestLog);
      }

      logged = true;
    }
    return suggestLog;
  }
}
