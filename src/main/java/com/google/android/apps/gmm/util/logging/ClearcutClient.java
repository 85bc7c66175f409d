/*
 * Wraps an optional Clearcut client and hands out timing events and sessions. When no client is
 * present, each factory returns an empty wrapper instead, so callers can time work without
 * checking for null.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.gms.clearcut.h_2;
import com.google.android.gms.clearcut.j_2;

public final class ClearcutClient {
  @f.a.a_2
  public final h_2 client;

  public ClearcutClient(@f.a.a_2 h_2 client) {
    this.client = client;
  }

  /**
   * Builds a client with nothing behind it, so every event and session it creates is an empty
   * wrapper.
   */
  public ClearcutClient() {
    this((h_2) null);
  }

  public final ClearcutTimingEvent newEvent(String name, j_2 options) {
    ClearcutTimingEvent timingEvent;
    h_2 clearcutClient = this.client;
    if (clearcutClient == null) {
      timingEvent = new ClearcutTimingEvent();
    } else {
      timingEvent = new ClearcutTimingEvent(clearcutClient.a(name, options));
    }
    return timingEvent;
  }

  public final ClearcutTimingSession newSession(String name, j_2 options) {
    ClearcutTimingSession timingSession;
    h_2 clearcutClient = this.client;
    if (clearcutClient == null) {
      timingSession = new ClearcutTimingSession();
    } else {
      timingSession = new ClearcutTimingSession(clearcutClient.b(name, options));
    }
    return timingSession;
  }
}
