/*
 * Repeating refresh step for ScheduledRefresher: while the store is active it reschedules itself,
 * after the full timeout once the remaining delay reaches zero, and otherwise after what remains.
 */
package com.google.android.apps.gmm.base.defaults;

final class RefreshRunnable implements Runnable {

  private final ScheduledRefresher owner;

  RefreshRunnable(ScheduledRefresher owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (this.owner.store.isActive()) {
      if (this.owner.remainingDelay() == 0) {
        this.owner.delayPolicy.getColor2();
        this.owner.scheduleRefresh(this.owner.delayPolicy.getTimeout());
      } else {
        this.owner.scheduleRefresh(this.owner.remainingDelay());
      }
    }
  }
}
