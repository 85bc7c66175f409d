/*
 * Event wrapper whose payload is the PlacesManager. It forwards each delivered PlaceOperation to
 * the manager's synchronized onPlaceEvent, with both casts unchecked.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.events.PlaceOperation;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class PlaceEventTask<T> extends TypedEvent<T> {
    private final int priority;

    public PlaceEventTask(Class<?> clientEventType, T payload) {
        super(clientEventType, payload);
        this.priority = 0;
    }

    @Override
    public final void handleEvent(Object obj) {
        ((PlacesManager) this.payload).onPlaceEvent((PlaceOperation) obj);
    }
}
