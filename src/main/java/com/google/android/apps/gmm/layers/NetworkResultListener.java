/*
 * Probe callback for DownloadOfflineItem. It queues one task on the presenter's executor, which it
 * reaches through the item's public owner field.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.shared.net.probe.ProbeListener;
import com.google.android.apps.gmm.shared.net.probe.ProbeResult;

final class NetworkResultListener implements ProbeListener {
  private final DownloadOfflineItem parent;

  NetworkResultListener(DownloadOfflineItem downloadItem) {
    this.parent = downloadItem;
  }

  @Override
  public final void onProbeResult(int result) {
    // Only ONLINE queues RefreshSideMenuTask; every other code, unknown ones included, queues
    // OfflineHelpToast.
    if (result == ProbeResult.ONLINE) {
      this.parent.owner.executorService.execute(new RefreshSideMenuTask(this.parent.owner));
    } else {
      this.parent.owner.executorService.execute(new OfflineHelpToast(this.parent.owner));
    }
  }
}
