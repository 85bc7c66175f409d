/*
 * Handles the result of a node query: when f, read from the result's a() value, is zero or less,
 * the returned node list replaces every node in the manager's registry.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.gms.common.api.aa;
import com.google.android.gms.common.api.z;
import com.google.android.gms.wearable.n;

final class DataItemResultCallback implements aa {
  private final WearableManager manager;

  DataItemResultCallback(WearableManager manager) {
    this.manager = manager;
  }

  @Override
  public void a(z result) {
    n nodesResult = (n) result;
    nodesResult.a();

    if (nodesResult.a().f <= 0) {
      this.manager.nodeRegistry.setNodes(nodesResult.b());
    }
  }
}
