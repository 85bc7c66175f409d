/*
 * Event-bus handler that forwards the LocationFix carried by each MapLocationEvent to the
 * LocationTrigger in its LocationHolder payload.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.map.location.MapLocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class LocationForwarder<T> extends TypedEvent<T> {
    private final int priority = 0;

    LocationForwarder(Class<?> cls, T t) {
        super(cls, t);
    }

    /**
     * Both casts throw ClassCastException if the payload or the event has another type.
     */
    @Override
    public final void onEvent(Object obj) {
        ((LocationHolder) this.payload).trigger.onLocationUpdate((LocationFix) ((MapLocationEvent) obj).getValue());
    }
}
