/*
 * Implements RegionsListener by wrapping each regions update in an OfflineRegionsListUpdatedEvent
 * and queuing a DispatchTask for it on the executor of the shared event bus holder.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.RegionsListener;
import com.google.android.apps.gmm.offline.events.OfflineRegionsListUpdatedEvent;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;

import java.util.List;

final class DownloadResultListener implements RegionsListener {
  private final OfflineComponents2 deps;
  @Override
  public final void onRegionsUpdated(OfflineInstanceId instanceId, List regions) {
    OfflineComponents2 c = deps;

        EventBusHolder offlineStore = c.offlineStore;
        OfflineRegionsListUpdatedEvent event = new OfflineRegionsListUpdatedEvent(instanceId, regions);
        // The dispatch goes through the holder's own executor instead of running inline, so that
        // executor decides where the event is delivered.
        offlineStore.executor.execute(new DispatchTask(offlineStore, event));
  }

  DownloadResultListener(OfflineComponents2 deps) {
    this.deps = deps;
  }
}
