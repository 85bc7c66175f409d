/*
 * Turns a loaded list proto into a snapshot and publishes it on the manager.
 */
package com.google.android.apps.gmm.personalscore.entitylist;

import com.google.common.base.Function;
import com.google.maps.entity.Trip;

final class LoadSuccessFunction implements Function {
  private final EntityListManager manager;

  LoadSuccessFunction(EntityListManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object input) {
    Trip entities = (Trip) input;
    EntityListSnapshot snapshot = EntityListSnapshot.fromProto(entities);
    // Stored before the load future is set, so listeners on that future already see it on the
    // manager.
    manager.snapshot = snapshot;
    manager.loadState = LoadState.FINISHED;
    manager.loadFuture.set(snapshot);
    return snapshot;
  }
}
