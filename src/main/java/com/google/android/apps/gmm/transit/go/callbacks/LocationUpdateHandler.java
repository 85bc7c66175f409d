/*
 * Event-bus handler that routes each LocationEvent to a navigation registry. Its payload must be a
 * RegistryOwner; handleEvent casts the payload and the event, then calls that owner's
 * registry.onLocationChanged, so a different payload or event type fails with a
 * ClassCastException.
 */
package com.google.android.apps.gmm.transit.go.callbacks;

import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Event handler that forwards location events to the navigation registry.
 */
public final class LocationUpdateHandler<T> extends TypedEvent<T> {

  LocationUpdateHandler(Class<?> eventType, T payload, ThreadType requiredThreadType) {
    super(eventType, payload, requiredThreadType);
  }

  @Override
  public final void handleEvent(Object event) {
    RegistryOwner owner = (RegistryOwner) payload;
    LocationEvent location = (LocationEvent) event;
    owner.registry.onLocationChanged(location);
  }
}
