/*
 * Supplies the owner's current snapshot. Reading it under the owner's lock means it sees the value
 * updateSettings last wrote, never one mid-swap.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.region.OfflineStateSnapshot;
import com.google.common.a.cu;

final class SettingsProvider implements cu<OfflineStateSnapshot> {
  private final OfflineComponentImpl owner;

  SettingsProvider(OfflineComponentImpl owner) {
    this.owner = owner;
  }

  private OfflineStateSnapshot loadSettings() {
    synchronized (owner) {
      return owner.settings;
    }
  }

  @Override
  public OfflineStateSnapshot a() {
    return loadSettings();
  }
}
