/*
 * Copies the snapshots loaded from the store's SnapshotCache into requestStates and announces each
 * one to listeners as a LocationSharingState, under the store's write lock. future is the store's
 * initFuture, acted on once the copy ends.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.proto.SharingSnapshot;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;
import com.google.common.a.ca;
import com.google.common.c.ev;
import com.google.common.util.a.cx;

final class StoreLoadListener implements ca {

  private final LocationSharingStore store;
  private final ListenerRegistry listeners;
  private final cx future;

  StoreLoadListener(LocationSharingStore locationSharingStore,
      ListenerRegistry listenerRegistry, cx loadFuture) {
    this.store = locationSharingStore;
    this.listeners = listenerRegistry;
    this.future = loadFuture;
  }

  @Override
  public void a(Object snapshots) {
    ev<Optional<AccountId>, SharingSnapshot> loadedSnapshots = (ev<Optional<AccountId>, SharingSnapshot>) snapshots;
    store.lock.writeLock().lock();
    try {
      for (Optional<AccountId> key : loadedSnapshots.keySet()) {
        SharingSnapshot snapshot = loadedSnapshots.get(key);
        if (snapshot == null) {
          throw new NullPointerException();
        }
        // put replaces any snapshot already stored for the key.
        store.requestStates.put(key, (SharingSnapshot) snapshot);
        listeners.put(key, new LocationSharingState(snapshot));
      }
    } finally {
      store.lock.writeLock().unlock();
      // This sits in finally after unlocking, so future.b still runs when a null snapshot throws
      // midway, and the keys copied before that one stay stored.
      future.b((Object) null);
    }
  }

}
