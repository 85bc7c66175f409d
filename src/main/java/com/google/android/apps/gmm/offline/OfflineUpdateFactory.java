/*
 * Turns a Boolean flag into a new OfflineComponents built from the stored EventBusHolder,
 * OfflineUpdateScheduler and filter, or into null when the flag is false.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.update.OfflineUpdateScheduler;

public final class OfflineUpdateFactory implements com.google.common.a.ao {
  private final EventBusHolder regionStore;
  private final OfflineUpdateScheduler updateManager;
  private final com.google.common.a.cu filter;

  public OfflineUpdateFactory(EventBusHolder regionStore, OfflineUpdateScheduler updateManager, com.google.common.a.cu filter) {
    this.regionStore = regionStore;
    this.updateManager = updateManager;
    this.filter = filter;
  }

  @Override
  public final Object a(Object obj) {
    EventBusHolder regionStore = this.regionStore;
    OfflineUpdateScheduler updateManager = this.updateManager;
    com.google.common.a.cu filter = this.filter;
    // A null input fails on unboxing with NullPointerException; each true call yields a fresh
    // OfflineComponents sharing the same three collaborators.
    return ((Boolean) obj).booleanValue() ? new OfflineComponents(regionStore, updateManager, filter) : null;
  }
}
