/*
 * Runs RefreshRunnable on a scheduler after a delay in milliseconds, keeping only the most
 * recently scheduled run wired to it. Each scheduleRefresh swaps in a fresh CancellableRunnable
 * and detaches the previous one by clearing its delegate. remainingDelay measures the time left
 * from startTime against the delayPolicy timeout, and RefreshRunnable uses it to pick the next
 * delay.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.cardmodel.Snackbar2;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ScheduledRefresher {
  /**
   * Zero means no start time, and remainingDelay then returns 0.
   */
  public long startTime = 0;

  private final Runnable refreshTask = new RefreshRunnable(this);

  public final Snackbar2 delayPolicy;

  public final AccountManager2 store;

  private final cg scheduler;

  private final Executor executor;

  public final Clock clock;

  @f.a.a_2 public CancellableRunnable pendingTask;

  ScheduledRefresher(AccountManager2 store, cg scheduler, Executor executor,
      Clock clock, Snackbar2 delayPolicy) {
    if (delayPolicy == null) {
      throw new NullPointerException();
    }
    this.delayPolicy = delayPolicy;
    if (store == null) {
      throw new NullPointerException();
    }
    this.store = store;
    if (scheduler == null) {
      throw new NullPointerException();
    }
    this.scheduler = scheduler;
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
  }

  public final void scheduleRefresh(long delay) {
    if (this.pendingTask != null) {
      // Clearing the old wrapper's delegate before replacing it keeps an earlier scheduled run
      // from reaching refreshTask.
      this.pendingTask.delegate = null;
      this.pendingTask = null;
    }
    this.pendingTask = new CancellableRunnable(this.refreshTask);
    cc future =
        this.scheduler.a(this.pendingTask, delay, TimeUnit.MILLISECONDS);
    Executor executor = this.executor;
    ResultFuture result = new ResultFuture();
    future.a(new bl(future, result), executor);
  }

  public final long remainingDelay() {
    if ((this.startTime == 0)) {
      return 0;
    }
    // Example: startTime 1000, timeout 5000 and now 3000 give 6000 - 3000 = 3000 ms; at now 7000
    // the expiry has passed and 0 is returned.
    long expireTime = this.startTime + delayPolicy.getTimeout();
    long currentTime = clock.currentTimeMillis();
    if (expireTime < currentTime) {
      return 0;
    }
    return expireTime - currentTime;
  }
}
