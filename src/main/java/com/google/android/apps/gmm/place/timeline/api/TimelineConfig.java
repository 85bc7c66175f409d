package com.google.android.apps.gmm.place.timeline.api;

import org.b.a.u;

/** Asks for a location survey after the user says they are at a place. */
public interface TimelineConfig {
  /** Schedules a survey for the given time, when the selected account allows it. */
  void schedule(u time);
}
