/*
 * Event handler whose receiver is an UpdateHolder: when a location result arrives, it queues an
 * abandon-stale-request step on the manager's scheduled executor.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.location.fix.EditableLocationHolder;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Handles results from processing a new location.
 */
public final class LocationResultHandler<T> extends TypedEvent<T> {

  private final int handlerIndex;

  LocationResultHandler(Class<?> clazz, T event) {
    super(clazz, event);
    handlerIndex = 0;
  }

  @Override
  public void onEvent(Object results) {
    // The receiver must be an UpdateHolder and results an EditableLocationHolder, or these casts
    // throw ClassCastException.
    UpdateHolder holder = (UpdateHolder) ((TypedEvent<?>) this).receiver;
    EditableLocationHolder holderContext = (EditableLocationHolder) results;
    EditableLocation location = (EditableLocation) holderContext.getLocation();
    // A null location schedules nothing.
    if (location != null) {
      holder.service.scheduledExecutor.execute(new HolderRefreshRunnable(holder));
    }
  }

}
