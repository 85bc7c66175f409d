/*
 * Runnable that hands manager.planOptional, read afresh for each listener, to every listener's
 * onShortlistFutureReady; an absent plan is still passed on, not skipped.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.common.c.gb;

/** A task for notifying listeners of the currently-cached plan. */
final class NotifyListenersOfUpdateRunnable implements Runnable {

  private final PlanSharingManager manager;

  NotifyListenersOfUpdateRunnable(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    for (ShortlistListener listener : gb.a(manager.listeners)) {
      listener.onShortlistFutureReady(manager.planOptional);
    }
  }
}
