/*
 * Rebuilds the reporter's rules on every sharing update from its current accounts, mode, level and
 * parameters, with a fresh timestamp. It calls applyState directly, and applyState checks for the
 * UI thread.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationsharing.cache.ShareObserver;

import org.b.a.u;

final class SharingChangeListener implements ShareObserver {
  private final LocationSharingReporter reporter;

  SharingChangeListener(LocationSharingReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public final void onUpdate() {
    reporter.applyState(ReportingRules.create(reporter.state.getAccounts(), reporter.eventSource,
        reporter.cache, reporter.state.getMode(), reporter.state.getLevel(),
        new u(reporter.clock.currentTimeMillis()), reporter.state.getParameters()));
  }
}
