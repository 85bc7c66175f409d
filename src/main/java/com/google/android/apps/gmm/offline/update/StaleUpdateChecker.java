/*
 * Answers whether offline updates are needed by asking the region index to check and returning a
 * future that UpdateCheckCallback completes.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.concurrent.TimeUnit;

public final class StaleUpdateChecker implements UpdateResultSource {

  /**
   * Three days, that is 259,200,000 ms.
   */
  public static final long maxAgeMillis = TimeUnit.DAYS.toMillis(3);

  public final com.google.android.apps.gmm.shared.storage.KeyValueStore timeSource;

  private final com.google.android.apps.gmm.offline.backend.api.OfflineRegionIndex updateManager;

  @f.b.a_2
  public StaleUpdateChecker(com.google.android.apps.gmm.shared.storage.KeyValueStore preferenceStore,
          com.google.android.apps.gmm.offline.backend.api.OfflineRegionIndex offlineRegionIndex) {
    this.timeSource = preferenceStore;
    updateManager = offlineRegionIndex;
  }

  @Override
  public final cc<Boolean> checkUpdateNeeded() {
    // Returned before it completes; UpdateCheckCallback sets its value once checkForUpdates
    // responds.
    cx<Boolean> future = new cx<Boolean>();
    updateManager.checkForUpdates(new UpdateCheckCallback(this, future));
    return future;
  }
}
