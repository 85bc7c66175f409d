/*
 * Turns a listener callback on a marker overlay into a MarkerMapObject event at the marker's
 * position. The MapMarker is attached to the event, which is posted on the owner's event bus.
 */
package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.map.events.MapObjectBase;
import com.google.android.apps.gmm.map.events.MarkerMapObject;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * Hands a {@link MarkerMapObject} for the marker to the event bus.
 */
final class MarkerClickCallback extends BaseListener {

    private final MarkerManager owner;

    private final WorldPoint position;

    private final MapMarker marker;

    MarkerClickCallback(
            MarkerManager owner,
            final WorldPoint position,
            final MapMarker marker) {
        this.owner = owner;
        this.position = position;
        this.marker = marker;
    }

    @Override
    public final void accept(Object unused) {
        // The callback argument is ignored; the event uses only the position and marker captured
        // at construction.
        MapObjectBase event = new MarkerMapObject(position);
        event.attachments = new Object[]{marker};
        owner.eventBus.post(event);
    }
}
