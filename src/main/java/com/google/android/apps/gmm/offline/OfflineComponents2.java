/*
 * Bundles the event bus holder, update scheduler and connectivity monitor holder that
 * DownloadResultListener and SyncStatusHandler read; each field is final and set once in the
 * constructor.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.model.ConnectivityMonitor;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.update.OfflineUpdateScheduler;

/**
 * Collaborators shared by the region sync callbacks.
 */
public class OfflineComponents2 {
    public final EventBusHolder offlineStore;
    public final OfflineUpdateScheduler updateHandler;
    /**
     * SyncStatusHandler calls a() on this to reach the ConnectivityMonitor whose state it reads.
     */
    public final com.google.common.a.cu<ConnectivityMonitor> pendingRequests;

    public OfflineComponents2(EventBusHolder offlineStore, OfflineUpdateScheduler updateHandler,
                               com.google.common.a.cu<ConnectivityMonitor> pendingRequests) {
      this.offlineStore = offlineStore;
      this.updateHandler = updateHandler;
      this.pendingRequests = pendingRequests;
    }
}
