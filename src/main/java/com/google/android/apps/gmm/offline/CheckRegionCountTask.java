/*
 * Reads the backend's region list and tells the callback whether it holds 25 or more entries.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.RegionCountCallback;

/** Reports whether there are at least 25 regions. */
final class CheckRegionCountTask implements Runnable {
  private final OfflineManager manager;
  private final RegionCountCallback callback;

  @Override
  public final void run() {
    OfflineManager manager = this.manager;
    // For example, 24 entries gives false and 25 gives true; the count is taken on the raw list,
    // with no filtering of deleted entries.
    callback.onResult(manager.backends
        .getRegions(0L, 0).regions.size() >= 25);
  }

  CheckRegionCountTask(OfflineManager manager, RegionCountCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }
}
