/*
 * A token is active exactly while it sits in the scheduler's activeTokens set, which is read and
 * changed under the scheduler's lock.
 */
package com.google.android.apps.gmm.home.prefetch;

/**
 * Token that fulfils the PrefetchToken contract, and hooks into
 * the PrefetchSchedulerImpl.activeTokens collection.
 */
final class PrefetchTokenImpl implements PrefetchToken {

  private final PrefetchSchedulerImpl scheduler;

  PrefetchTokenImpl(PrefetchSchedulerImpl scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void cancel() {
    synchronized (scheduler) {
      scheduler.activeTokens.remove(this);
      // Once no tokens remain, this queues the next batch to run after startup completes.
      scheduler.scheduleRun();
    }
  }

  @Override
  public boolean isActive() {
    synchronized (scheduler) {
      return scheduler.activeTokens.contains(this);
    }
  }
}
