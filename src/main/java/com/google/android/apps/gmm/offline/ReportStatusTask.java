/*
 * Passes the backend's full region list and a flag derived from the region manager's availability
 * to OfflineStatus.of, and delivers the result to the callback on the running thread.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.StatusCallback;
import com.google.android.apps.gmm.offline.region.OfflineStatus;

/**
 * Aggregates the status of all cached regions.
 *
 * @see com.google.android.apps.gmm.offline.api.StatusCallback
 */
final class ReportStatusTask implements Runnable {
  private final OfflineManager manager;
  private final StatusCallback callback;

  @Override
  public final void run() {
    OfflineManager manager = this.manager;
    // The flag is negated, so it is true exactly when availability.isAvailable() returned false.
    callback.onStatus(OfflineStatus.of(
        manager.backends.getRegions(0L, 0),
        !manager.regionsProvider.get().availability.isAvailable()));
  }

  ReportStatusTask(OfflineManager manager, StatusCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }
}
