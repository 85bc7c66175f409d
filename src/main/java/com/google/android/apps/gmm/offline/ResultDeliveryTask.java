/*
 * Runnable that ActiveRequestRegistry.complete queues on its executor; it calls onResult on the
 * OfflineItem that was removed from the registry.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.android.apps.gmm.offline.api.RequestResult;

final class ResultDeliveryTask implements Runnable {
  private final OfflineItem item;
  private final RequestResult result;
  @Override
  public final void run() {
            item.onResult();
          }

  ResultDeliveryTask(OfflineItem item, RequestResult result) {
    this.item = item;
    this.result = result;
  }
}
