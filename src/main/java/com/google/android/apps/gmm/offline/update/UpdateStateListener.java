/*
 * Observer of offline state snapshots that calls abandonStaleRequest on the manager for every
 * change notification.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.offline.region.OfflineStateSnapshot;
import com.google.android.libraries.observable.api.Observable;
import com.google.android.libraries.observable.api.Observer;

/**
 * Notifies the {@link OfflineUpdateManager} whenever the offline state changes.
 */
final class UpdateStateListener implements Observer<OfflineStateSnapshot> {

  private final OfflineUpdateManager service;

  UpdateStateListener(OfflineUpdateManager service) {
    this.service = service;
  }

  @Override
  public void onChanged(Observable<OfflineStateSnapshot> ignored) {
    // The observable is never read, so any change, whatever its new snapshot, triggers the same
    // call.
    service.abandonStaleRequest();
  }
}
