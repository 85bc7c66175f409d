package com.google.android.apps.gmm.home.prefetch;

import java.util.concurrent.TimeUnit;

/**
 * Base interface that handles scheduling of various tasks that need to run when the user isn't
 * doing anything important.
 */
public interface PrefetchScheduler {

  /**
   * Schedules delivery of the given prefetchable, to run once no tokens are held.
   */
  void schedule(final Prefetchable prefetchable);

  /**
   * Schedules delivery of the given prefetchable after the given delay.
   */
  void scheduleDelayed(final Prefetchable prefetchable, long delay, TimeUnit unit);

  /**
   * Creates a new token, inhibiting further scheduled tasks until it has been released. Calls to
   * schedule are still accepted.
   */
  PrefetchToken newToken();

  /**
   * Clears all pending prefetches and active tokens.
   */
  void reset();
}
