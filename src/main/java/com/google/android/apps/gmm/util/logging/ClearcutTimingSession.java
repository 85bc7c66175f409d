/*
 * Wraps a timing session that may be absent and starts timers on it. An absent session yields
 * timers whose stop records nothing, so the same calling code works with or without a live client.
 */
package com.google.android.apps.gmm.util.logging;

public final class ClearcutTimingSession {
  @f.a.a_2
  public final com.google.android.gms.clearcut.s session;

  public ClearcutTimingSession(@f.a.a_2 com.google.android.gms.clearcut.s session) {
    this.session = session;
  }

  public ClearcutTimingSession() {
    this((com.google.android.gms.clearcut.s) null);
  }

  public final ClearcutTimingTask startTimer() {
    ClearcutTimingTask timingTask;
    com.google.android.gms.clearcut.s session = this.session;
    // With no session, this returns an empty task whose stop does nothing.
    if (session == null) {
      timingTask = new ClearcutTimingTask();
    } else {
      // The session is passed as both constructor arguments.
      com.google.android.gms.clearcut.t timer = new com.google.android.gms.clearcut.t(session, session);
      timingTask = new ClearcutTimingTask(timer, this.session);
    }
    return timingTask;
  }

  @Override
  public final String toString() {
    String str;
    if (this.session == null) {
      str = "";
    } else {
      com.google.android.gms.clearcut.s clearcutTimingSession = this.session;
      str = clearcutTimingSession.toString();
    }
    return str;
  }
}
