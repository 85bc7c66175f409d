/*
 * Asks the owning OfflineAreaActions' offline manager to remove the region captured at
 * construction each time the area action fires; nothing else is done.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.offline.api.OfflineActionCallback;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

final class AreaActionCallback implements OfflineActionCallback {

  private final OfflineAreaActions owner;
  private final OfflineRegion area;

  AreaActionCallback(OfflineAreaActions owner, OfflineRegion area) {
    this.owner = owner;
    this.area = area;
  }

  /**
   * Passes the area to the owner's offline manager for removal.
   */
  @Override
  public void onAreaAction() {
    owner.offlineManager.remove(area);
  }
}
