package com.google.android.apps.gmm.locationsharing.reporting;

/**
 * Wrapper class for {@code LocationSharingReporter} instance to be used with {@code EventBus}.
 */
final class ReporterHolder {
  /**
   * The event bus registers this holder, so its handlers reach the reporter through it.
   */
  public final LocationSharingReporter reporter;

  ReporterHolder(LocationSharingReporter reporter) {
    this.reporter = reporter;
  }
}
