/*
 * Handles each OfflineRequestWrapper event by polling the controller's backend with token 0 and
 * passing the resulting status to setState. The event object and the region entries are not used.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.region.UpdateStatus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.maps.gmm.proto3.Route2;

public final class SyncEventListener<T> extends TypedEvent<T> {
  private final int flags;

  SyncEventListener(Class<?> cls, T obj) {
    super(cls, obj);
    this.flags = 0;
  }

  @Override
  public final void handleEvent(Object event) {
    // The payload is the controller that StartSyncTask passed in when it registered this listener.
    OfflineSyncController offlineSyncController = (OfflineSyncController) this.payload;
    Route2 resp = offlineSyncController.backend.pollStatus(0L, 0);
    UpdateStatus state = UpdateStatus.create(resp, offlineSyncController.stateStore.isBusy());
    offlineSyncController.setState(state);
  }
}
