/*
 * Does on the UI thread what SharingChangeListener does inline: it rebuilds the rules from the
 * reporter's current accounts, mode, level and parameters with a fresh timestamp. It reads the
 * state when it runs, not when it is posted.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import org.b.a.u;

final class SharingUpdateRunnable implements Runnable {
  private final SharingUpdateListener listener;

  SharingUpdateRunnable(SharingUpdateListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    listener.reporter.applyState(ReportingRules.create(listener.reporter.state.getAccounts(),
        listener.reporter.eventSource, listener.reporter.cache,
        listener.reporter.state.getMode(),
        listener.reporter.state.getLevel(),
        new u(listener.reporter.clock.currentTimeMillis()),
        listener.reporter.state.getParameters()));
  }
}
