/*
 * Marks the provider's map as ready on the first TilesChangedEvent; later events do nothing until
 * clear resets mapReady.
 */
package com.google.android.apps.gmm.location.mapinfo;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Listens for {@link com.google.android.apps.gmm.map.m.event.TilesChangedEvent} events
 * and passes them to a {@link NetworkLocationProvider}.
 * 
 */
public final class MapEventSubscriber<T> extends TypedEvent<T> {

  private final int index;

  MapEventSubscriber(Class<?> eventType, T eventHandler, ThreadType threadType) {
    super(eventType, eventHandler, threadType);
    index = 0;
  }

  @Override
  public final void handleEvent(Object event) {
    MapEventTarget payloadMapEventTarget = (MapEventTarget) payload ;
    if (!payloadMapEventTarget.provider.mapReady) {
      payloadMapEventTarget.provider.mapReady = true;
      // Listening needs both flags, so re-evaluating is only useful if the signal is already low.
      if (payloadMapEventTarget.provider.lowSignal) {
        payloadMapEventTarget.provider.updateNetworkListening();
      }
    }
  }

}
