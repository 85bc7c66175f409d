/*
 * Supplier for the owner's file store, checked and returned under the owner's lock. updateSettings
 * resets the slot to null on each instance change, and a() returns whatever the slot holds.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.storage.OfflineFileStore;
import com.google.common.a.cu;

final class StorageProvider implements cu<OfflineFileStore> {
  private final OfflineComponentImpl owner;

  StorageProvider(OfflineComponentImpl owner) {
    this.owner = owner;
  }

  @f.a.a_2
  private OfflineFileStore loadStorage() {
    synchronized (owner) {
      if (null == owner.storage) {
        // No file store is created here; the slot stays empty.
        owner.componentProvider.get();
        owner.settings.getInstanceId();
        owner.settings.getStatus();
        owner.storage = null;
      }
      return owner.storage;
    }
  }

  @Override
  @f.a.a_2
  public OfflineFileStore a() {
    return loadStorage();
  }
}
