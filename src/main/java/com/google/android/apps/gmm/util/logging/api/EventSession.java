package com.google.android.apps.gmm.util.logging.api;

import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;

/**
 * A logging session: a batch that collects ended timing sessions and is flushed, or a timer that
 * is started and reports the time passed to a session when stopped. What an implementation does
 * not do is a no-op.
 */
public interface EventSession {

  /** Starts timing. */
  default void start() {}

  /** Reports the time passed since start() to the session. */
  default void stop(ClearcutTimingSession session) {}

  /** Adds an ended session to the batch. */
  default void addEvent(ClearcutTimingSession session) {}

  /** Sends the batch. */
  default void flush() {}
}
