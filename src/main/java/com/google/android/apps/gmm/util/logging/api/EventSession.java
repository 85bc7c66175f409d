package com.google.android.apps.gmm.util.logging.api;

import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;

/**
 * Collects timing sessions and sends them as one. Implementations name each method in one of two
 * ways and write one of each pair; each default hands on to the other name of its pair.
 */
public interface EventSession {

  /** Starts the batch. */
  default void start() {
    flush();
  }

  default void flush() {
    start();
  }

  /** Adds an ended session to the batch. */
  default void addEvent(ClearcutTimingSession session) {
    stop(session);
  }

  default void stop(ClearcutTimingSession session) {
    addEvent(session);
  }
}
