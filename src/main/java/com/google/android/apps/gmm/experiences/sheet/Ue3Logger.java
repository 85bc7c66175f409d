/*
 * Builds UE3 logging parameters for experience places and sends them to an EventLogger. logIfStale
 * compares a stored per-place expiration with the clock. When the expiration is behind, it stores
 * the current time and logs a view. buildUe3Params builds the parameters for both view and click
 * events.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.majorevents.events.MajorEventStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.be;

import org.b.a.ag;

/** Logs UE3 events for experience places. View events are throttled by a stored per-place
 * expiration.
 */
public final class Ue3Logger {
  private final MajorEventStore majorEventsStore;
  private final com.google.android.libraries.d.a_2 clock;
  public final EventLogger eventSink;

  @f.b.a_2
  public Ue3Logger(EventLogger eventSink, MajorEventStore majorEventsStore,
      com.google.android.libraries.d.a_2 clock) {
    this.eventSink = eventSink;
    this.majorEventsStore = majorEventsStore;
    this.clock = clock;
  }

  /**
   * Checks the stored expiration for the given place. If it is stale, stores the current time
   * and logs a view event.
   */
  public final void logIfStale(String placeId, String queryId) {
    org.b.a.u expirationTime = majorEventsStore.getExpiration(placeId);
    // The clock is read once, so the comparison and the stored expiration use the same time.
    org.b.a.u now = new org.b.a.u(clock.b());

    ag loggedTZ = majorEventsStore.getCurrentTime();
    // When the store reports a nonzero current time, the expiration is passed through aa.c.a with
    // it and replaced only if that changes the value.
    if (loggedTZ != null) {
      long nowMillis = loggedTZ.b();
      if (nowMillis != 0) {
        long oldExp = expirationTime.a;
        long newExp = org.b.a.b.aa.c.a(oldExp, nowMillis, 1);
        if (newExp != oldExp) {
          expirationTime = new org.b.a.u(newExp);
        }
      }
    }

    long unixDay = org.b.a.g_2.a(now);
    long dateExpiryMillis = expirationTime.c();
    // The place is stale when the expiration's c() is below the value g_2.a derives from now; a
    // stale place gets now stored as its expiration before the impression is logged.
    boolean isViewStale = dateExpiryMillis < unixDay;
    if (isViewStale){
      majorEventsStore.setExpiration(placeId,now);
      eventSink.logImpression(buildUe3Params(false, queryId));
    }
  }

  static Ue3LoggingParams buildUe3Params(boolean clickIntent, String queryId) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.pj;

    bd routeBuilder = (bd) bc.a.a(br.e, null);
    // Click and view events differ only in this mode; a mode of 0 throws, and the stored value is
    // one less than the mode.
    int modeId = clickIntent ? be.b : be.a;

    routeBuilder.G();
    bc prototype = (bc) routeBuilder.b_3;
    if (modeId == 0) { throw new NullPointerException(); }
    prototype.b |= 1;
    prototype.c = modeId - 1;

    builder.clientVisualElement = (bc) routeBuilder.L();

    // queryId becomes the server ved only when bf.a(queryId) is false.
    boolean hasVed = !bf.a(queryId);
    if (hasVed) {
      builder.serverVed = queryId;
    }
    Ue3LoggingParams params = builder.build();

    // An invalid result is only reported through the log, and the params are still returned.
    if (!(!bf.a(params.serverEi) || !bf.a(params.serverVed) || params.clientLeafVe != null)) {
      // None of the identifying parameters is set.
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
