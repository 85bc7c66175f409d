/*
 * Produces a future for one place's entry in the manager's current snapshot and ignores its input.
 * When the place's feature id has an item in the snapshot, the future comes from the manager's
 * per-item lookup; otherwise it resolves at once without further work.
 */
package com.google.android.apps.gmm.personalscore.entitylist;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class EntityLookupAsyncFunction implements AsyncFunction {
  private final EntityListManager manager;
  private final Place entity;

  public EntityLookupAsyncFunction(EntityListManager listManager, Place place) {
    this.manager = listManager;
    this.entity = place;
  }

  @Override
  public final ListenableFuture apply(Object ignored) {
    Optional<EntityItem> maybeItem = manager.snapshot.find(entity.getFeatureId());
    if (!maybeItem.isPresent()) {
      // The entity is not in the list: resolve with the current snapshot, or null if there is none.
      EntityListSnapshot snapshot = this.manager.snapshot;
      if (snapshot != null) {
        return Futures.immediateFuture(snapshot);
      } else {
        return Futures.immediateFuture(null);
      }
    } else {
      // The manager, not this function, decides when this future completes.
      return manager.getItemFuture(maybeItem.get());
    }
  }
}
