/*
 * Takes each list of changed nodes from the wearable client library and replaces every node the
 * manager's registry knows with that list.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.gms.wearable.k_2;
import com.google.android.gms.wearable.m;

import java.util.List;

final class DataChangedListener implements m {
  private final WearableManager manager;

  DataChangedListener(WearableManager manager) {
    this.manager = manager;
  }

  @Override
  public void a(List<k_2> changes) {
    this.manager.nodeRegistry.setNodes(changes);
  }
}
