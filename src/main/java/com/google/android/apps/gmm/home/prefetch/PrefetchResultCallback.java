package com.google.android.apps.gmm.home.prefetch;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.metrics.ContributionsPromoCard;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.gms.clearcut.i_2;
import com.google.common.util.a.bj;
import com.google.common.util.a.cx;

import javax.annotation.Nullable;

/**
 * Prefetch callback that will handle the result of starting a prefetch operation.
 *
 * If the prefetch was actually started, then this will increment a logging counter and update the
 * prefetch state map. If it wasn't actually started, the completion future is cancelled and the
 * token released.
 *
 * If the start future fails, this also cancels the completion future and releases the token.
 */
final class PrefetchResultCallback implements bj<Boolean> {

  private final PrefetchSchedulerImpl scheduler;
  private final Prefetchable task;

  private final cx<?> future;
  private final PrefetchToken token;

  PrefetchResultCallback(PrefetchSchedulerImpl scheduler,
      Prefetchable task,
      cx<?> future,
      PrefetchToken token) {
    this.scheduler = scheduler;
    this.task = task;
    this.future = future;
    this.token = token;
  }

  @Override
  public void a_(@Nullable Boolean result) {
    // Both null and false count as not started.
    if (result != null && result.booleanValue()) {
      IntLogEvent event = task.getCategory().loggingEvent;
      // No event code? No logging!
      if (event != null) {
        // The cast throws ClassCastException if the logger returns another counter type.
        ClearcutCounter counter = (ClearcutCounter) scheduler.eventLogger.getCounter(event);
        int key = ContributionsPromoCard.getKey(1);
        i_2 clearcut = counter.delegate;
        // Without a delegate the count is skipped, but the state is still set.
        if (clearcut != null) {
          clearcut.a(key, 1L);
        }
      }
      // Mark the category as in flight.
      synchronized (scheduler) {
        // PrefetchCompletion later overwrites INFLIGHT with COMPLETED.
        scheduler.states.put(task.getCategory(), PrefetchState.INFLIGHT);
      }
    } else {
      // Disable things.
      future.cancel(true);
      token.cancel();
    }
  }

  @Override
  public void a(Throwable t) {
    // Disable things.
    future.cancel(true);
    token.cancel();
  }
}
