/*
 * Listener tied to a DotOverlay. When accepted, it creates a map object at the dot's current
 * position through the MapObjectFactory, gives it the shared empty attachments array, and passes
 * it to the EventBus unregister call. The argument to accept is ignored, and nothing happens
 * unless both the factory and the bus were supplied.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.events.MapObjectBase;
import com.google.android.apps.gmm.map.events.MapObjectFactory;
import com.google.android.apps.gmm.shared.events.EventBus;

final class DotReadyListener extends BaseListener {
  private final DotOverlay owner;

  private final MapObjectFactory mapView;

  private final EventBus eventBus;

  DotReadyListener(DotOverlay dotOverlay, MapObjectFactory mapViewImpl, EventBus bus) {
    owner = dotOverlay;
    mapView = mapViewImpl;
    eventBus = bus;
  }

  @Override
  public final void accept(Object arg) {
    if ((mapView != null) && (eventBus != null)) {
      WorldPoint dotPosition = owner.dotSupplier.a().getPose().position;
      MapObjectBase callback = mapView.create(dotPosition);
      callback.attachments = DotOverlay.EMPTY_ARGS;
      eventBus.unregister(callback);
    }
  }
}
