/*
 * Holds a started timer, or null for an empty task, and hands on a timing value when stop is
 * called.
 */
package com.google.android.apps.gmm.util.logging;

public final class ClearcutTimingTask {
  @f.a.a_2
  public final com.google.android.gms.clearcut.t timer;

  public ClearcutTimingTask(@f.a.a_2 com.google.android.gms.clearcut.t timer, @f.a.a_2 com.google.android.gms.clearcut.s session) {
    this.timer = timer;
  }

  public ClearcutTimingTask() {
    this(null, null);
  }

  /** Records the time elapsed since the timer was started. */
  public final void stop() {
    com.google.android.gms.clearcut.t activeTimer = this.timer;
    // Empty tasks skip recording. Otherwise the timer's field a is subtracted from a value
    // obtained through its c field, and the difference goes to its b field.
    if (activeTimer != null) {
      activeTimer.b.b(com.google.android.gms.clearcut.h_2.l(activeTimer.c.c).b() - activeTimer.a);
    }
  }
}
