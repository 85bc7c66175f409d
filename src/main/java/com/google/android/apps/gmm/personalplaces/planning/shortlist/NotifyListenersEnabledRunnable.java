/*
 * Runnable that calls onLoadingChanged with the flag fixed at construction on each listener gb.a
 * yields from manager.listeners; it reads no other manager state.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.common.c.gb;

/** A task that passes a flag to each listener's loading callback. */
final class NotifyListenersEnabledRunnable implements Runnable {

  private final PlanSharingManager manager;
  private final boolean enabled;

  NotifyListenersEnabledRunnable(PlanSharingManager manager, boolean enabled) {
    this.manager = manager;
    this.enabled = enabled;
  }

  @Override
  public void run() {
    for (ShortlistListener listener : gb.a(manager.listeners)) {
      listener.onLoadingChanged(enabled);
    }
  }
}
