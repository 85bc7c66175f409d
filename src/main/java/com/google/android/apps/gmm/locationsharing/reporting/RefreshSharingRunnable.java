/*
 * Runs a scheduling pass of the reporter at the current clock time. scheduleReporting queues this
 * runnable for the next rule's report time.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import org.b.a.u;

final class RefreshSharingRunnable implements Runnable {
  private final LocationSharingReporter reporter;

  RefreshSharingRunnable(LocationSharingReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public final void run() {
    reporter.scheduleReporting(new u(reporter.clock.currentTimeMillis()));
  }
}
